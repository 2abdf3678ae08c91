// Stand-in for TopOn's AdError (com.anythink.core.api): the error the stand-in ads report.
package com.anythink.core.api;

public class AdError {
  private final String info;

  public AdError(String info) {
    this.info = info;
  }

  public String getFullErrorInfo() {
    return info;
  }
}
