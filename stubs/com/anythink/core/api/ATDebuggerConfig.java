// Stand-in for TopOn's ATDebuggerConfig (com.anythink.core.api): holds nothing.
package com.anythink.core.api;

public final class ATDebuggerConfig {
  public static final class Builder {
    public Builder(int networkFirmId) {}

    public ATDebuggerConfig build() {
      return new ATDebuggerConfig();
    }
  }
}
