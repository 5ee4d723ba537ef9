package view;

/**
 *  Stand-in for the client's character view. The view's drawing and connection code belong to
 *  the rest of the client and are not part of this project; this class holds only the connected
 *  flag that Globals reads to decide which options may be edited.
 */
public class CharView {

	/** the view of the current session, or null when no view is open */
	public static CharView currentView;

	/** true while the view is connected to a server */
	private boolean connected = false;

	/** return true while the view is connected to a server **/
	public boolean isConnected() {
		// Globals reads this through currentView to decide which options may be edited.
		return connected;
	}

	/** set the connected flag of the view **/
	public void setConnected(boolean connected) {
		// While true, options such as remoteHost are not editable, but guiInterface still is.
		this.connected = connected;
	}
}
