// Stand-in for TopOn's ATNetworkConfirmInfo (com.anythink.core.api): type only.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {}
