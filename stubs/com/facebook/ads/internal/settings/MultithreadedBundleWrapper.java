// Stand-in for Facebook Audience Network's MultithreadedBundleWrapper: type only.
package com.facebook.ads.internal.settings;

public class MultithreadedBundleWrapper {}
