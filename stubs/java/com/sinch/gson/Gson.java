// Stand-in for the Gson copy inside the Sinch SDK, com.sinch.gson.Gson (no registry here serves Sinch); hands on to com.google.gson.Gson.
package com.sinch.gson;

/** Turns objects into JSON with the served Gson. */
public class Gson {
  private final com.google.gson.Gson mGson = new com.google.gson.Gson();

  public String toJson(Object src) {
    return mGson.toJson(src);
  }
}
