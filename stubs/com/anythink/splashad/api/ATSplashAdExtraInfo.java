// Stand-in for TopOn's ATSplashAdExtraInfo (com.anythink.splashad.api): type only.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {}
