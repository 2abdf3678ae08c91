// Stand-in for Facebook Audience Network's DynamicLoader: type only.
package com.facebook.ads.internal.dynamicloading;

public interface DynamicLoader {}
