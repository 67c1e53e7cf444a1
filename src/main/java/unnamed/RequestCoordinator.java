/*
 * Lets requests ask before setting images or notifying, and report success or failure.
 */
package unnamed;

public interface RequestCoordinator {


  boolean canSetImage(Request2 request);

  boolean isAnyResourceSet();

  boolean canNotifyCleared(Request2 request);
  boolean canNotifyStatusChanged(Request2 request);

  void onRequestSuccess(Request2 request);

  void onRequestFailed(Request2 request);
}
