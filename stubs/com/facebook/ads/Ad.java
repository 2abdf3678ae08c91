// Stand-in for Facebook Audience Network's Ad: type only.
package com.facebook.ads;

public interface Ad {}
