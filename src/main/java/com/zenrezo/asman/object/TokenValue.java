package com.zenrezo.asman.object;

import com.zenrezo.asman.base.BaseModel;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer of the token call: {"success", "data": {"token"}}.
 */
@Getter
@Setter
public class TokenValue implements BaseModel {
    private boolean success;
    private TokenData data;

    @Getter
    @Setter
    public static class TokenData implements BaseModel {
        private String token;
    }
}
