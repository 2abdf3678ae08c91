// Stand-in for a Google Mobile Ads loaded ad (adloading.LoadedAd): type only.
package adloading;

public class LoadedAd {}
