package com.zenrezo.asman;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.zenrezo.asman.ui.activity.AboutAsmanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The API client: the About screen asks the server at the API_BASE_URL setting for its
 * version through ApiEngine and shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceVersionTest {

  @Test
  public void aboutScreenShowsTheVersionOfTheConfiguredServer() throws Exception {
    try (LocalServer server = LocalServer.start().pointAppAt()) {
      Activity about = Robolectric.buildActivity(AboutAsmanActivity.class).setup().get();
      TextView version = about.findViewById(R.id.tvServiceVersion);
      assertTrue(Host.waitFor(() -> version.getText().toString().contains("2.20.0"), 20));
    }
  }
}
