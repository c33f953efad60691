package com.zenrezo.asman;

import com.zenrezo.asman.constants.UpdateConstant;
import com.zenrezo.asman.localDB.DataProvider;
import com.zenrezo.asman.localDB.data_model.SystemConfigurations;
import com.zenrezo.asman.stubserver.StubServer;

import java.util.Collections;

/**
 * The stand-in server on a free port of 127.0.0.1, with the app's API_BASE_URL setting pointed
 * at it.
 */
final class LocalServer implements AutoCloseable {

  final StubServer server;

  private LocalServer(StubServer server) {
    this.server = server;
  }

  static LocalServer start() throws Exception {
    return new LocalServer(StubServer.start(0));
  }

  /** A new server on the given port, such as that of a closed one, which the app still calls. */
  static LocalServer start(int port) throws Exception {
    return new LocalServer(StubServer.start(port));
  }

  String baseUrl() {
    return "http://127.0.0.1:" + server.port() + "/";
  }

  /** Writes the API_BASE_URL row of system_configurations, as a device set up for it has. */
  LocalServer pointAppAt() {
    SystemConfigurations row = new SystemConfigurations();
    row.setCode(UpdateConstant.Configuration.API_BASE_URL.name());
    row.setKey_value(baseUrl());
    DataProvider.getInstance().insert_system_configurations(Collections.singletonList(row));
    return this;
  }

  @Override
  public void close() {
    server.stop();
  }
}
