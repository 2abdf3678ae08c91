// Stand-in for TopOn's ATAdInfo (com.anythink.core.api): an empty ad description.
package com.anythink.core.api;

public class ATAdInfo {}
