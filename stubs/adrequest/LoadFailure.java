// Stand-in for a Google Mobile Ads load error (adrequest.LoadFailure).
package adrequest;

public class LoadFailure {
  public final String message;

  public LoadFailure(String message) {
    this.message = message;
  }
}
