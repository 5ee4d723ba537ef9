package doc;

import debug.AppxDebug;

import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.io.File;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.TimeZone;

import view.CharView;

/**
 *  Collection of attributes required to control client execution.
 *  This is essentially a big static options array that hold all client options.
 *  The class provides methods to get and set option values and to address them by name.
 *  Actual option data only lives in one place. The data is actual used and modified in real-time
 *  by the program. If the user wants to keep an options he or she can save them in the .appx/preferences.ini
 *  file and they will be automatically used next startup session.
 *  The static array of options also includes parameters to control options GUI configuration
 */
@SuppressWarnings("unused") public class Globals {

	/** options for connectMode: Both Local Engine and Remote Connections */
	public static final String CONNECT_MODE_BOTH = "both";
	/** options for connectMode: Local Engine Connections */
	public static final String CONNECT_MODE_LOCAL = "local";
	/** options for connectMode: Remote Connections */
	public static final String CONNECT_MODE_REMOTE = "remote";
	/** options for scalingQuality: HIGH */
	public static final String SCALING_QUALITY_HIGH = "high";
	/** options for scalingQuality: LOW */
	public static final String SCALING_QUALITY_LOW = "low";

	/** Date string format for raw Appx format yyyyMMddHHmmssSS */
	public static final String DATE_FORMAT_APPX_RAW = "yyyyMMddHHmmssSS";

	/** Zero Insets */
	public static final Insets zeroInsets = new Insets(0, 0, 0, 0);
	
	/** current options Values */
	private static Globals currentGlobals;
	/** default preferences.ini file name */
	private static final String DEFAULT_INI_FILENAME = "preferences.ini";

	/**
	 * Section tag for Options<br/>
	 * Values for all options indexed by option number
	 */
	private static final int OPTION_SECTION = 0;

	/**
	 * variable name Tag for Options. Used as the INI file keyword and as the $(tag) name in expandAppxString()
	 * Values for all options indexed by option number
	 */
	private static final int OPTION_TAG = 1;
	
	/** hide this option on preferences.ini screen */
	private static final int OPTION_HIDDEN = 2;
	
	/** Allow user to edit this option when connected to a serer? */
	private static final int OPTION_EDIT_AT_RUNTIME = 3;
	
	/** Save the value of this option if the user makes changes? */
	private static final int OPTION_AUTOSAVE = 4;
	
	/** Always save the value of this option if not equal to the defaultValue */
	private static final int OPTION_FORCESAVE = 5;
	
	/** This option's value needs to be run through expandAppxString() */
	private static final int OPTION_EXPANDSTRING = 6;
	
	/** This option can have directories automatically created by it's value */
	private static final int OPTION_CREATEDIRS = 7;
	
	/**
	 * Data Type for Options<br/>
	 * Values for all options indexed by option number<br/>
	 * Supported Types:
	 * <ul>
	 * <li>String.class</li>
	 * <li>Integer.class</li>
	 * <li>Float.class</li>
	 * <li>Boolean.class</li>
	 * </ul>
	 */
	private static final int OPTION_DATATYPE = 8;
	
	/**
	 * Data List for Options. This optional attribute is used when the optionTopic is fixed to a fixed list of discrete values 
	 * Data Type for this option should always be String.class or Integer.class
	 */
	private static final int OPTION_DATALIST = 9;
	
	/**
	 * Value for Options<br/>
	 * Values for all options indexed by option number
	 */
	private static final int OPTION_VALUE = 10;
	
	/**
	 * Default Value for Options<br/>
	 * Values for all options indexed by option number
	 */
	private static final int OPTION_DEFAULT = 11;
	
	/** Previous tag. Set if configuration file uses old tags and replaces them */
	private static final int OPTION_OLD_TAG = 12;
	
	/** Previous value. Set when configuration file uses old tags and replaces value. */
	private static final int OPTION_OLD_VAL = 13;
	
	/**
	 * Description for Options<br/>
	 * Values for all options indexed by option number
	 */
	private static final int OPTION_DESC = 14;

	/** command line argument list passed to main() **/
	private static String[] args;
	/** command line program name passed to main() **/
	private static String launchName;

	/**
	 * Choice lists for list-type options start out null. The options rows copied these null
	 * references when the table was built, so assigning one of these fields later does not change
	 * its row; populateScanLists assigns the arrays and then copies each one into its row with
	 * setOptionList.
	 */
	private static String[] tileModeList = null;
	private static String[] iconSizeList = null;
	private static String[] iconStyleList = null;
	private static String[] fontList = null;
	private static String[] encodingList = null;
	/**
	 * Display choices "1" to "n", one per screen device, built by populateScanLists and offered
	 * for the String-typed displayNumber row.
	 */
	private static String[] displayList = null;
	/**
	 * The three SSL modes offered for the SSLMode row; its default "optional" is one of them, and
	 * the chosen word itself is stored because the row is String-typed.
	 */
	private static String[] SSLModeList = null;

	/**
	 * Screen devices found by populateScanLists to size displayList; getGraphicsConfiguration
	 * fetches the devices again into a local variable of the same name instead of reading this
	 * field.
	 */
	private static GraphicsDevice[] gDevs = null;

	/** map of option tag to index in the options array **/
	private static Hashtable<Object, Integer> optionPointers;


	/** array of options **/
	private static Object[][] options = {
		/*
		 *  Experimental options section
		 */
		{
				"Experimental",
				"[Experimental]",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				""
		},
		{
				"Experimental",
				"alwaysOnTop",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Window always on top?"
		},
		{
				"Experimental",
				"windowOpacity",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(100),
				null,
				null,
				"Window opacity (0=transparent, 100=fully opaque)"
		},
		{
				"Experimental",
				"borderlessMode",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Remove main window border decorations"
		},
		{
				"Experimental",
				"inputByteLengthCheck",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Test raw byte lengths for data entry fields"
		},
		{
				"Experimental",
				"cacheHtmlImages",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Implement HTML image cache"
		},

		{
				"Experimental",
				"cacheImagesToMemory",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Cache resource images to memory?"
		},
		{
				"Experimental",
				"newTypeaheadCode",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Enable new typeahead test code"
		},
		{
				"Experimental",
				"forceAntiAliasing",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Force AntiAliasing"
		},
		{
				"Experimental",
				"forceWidgetMovable",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Force all widgets to be movable"
		},
		{
				"Experimental",
				"convertMultiLine",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"convert Multi-line labels to HTML?"
		},
		{
				"Experimental",
				"showTypeaheadLog",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log typeahead messages?"
		},
		{
				"Experimental",
				"showExperimental",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Show hidden experimental options?"
		},
		{
				"Experimental",
				"cacheImagesInMemory",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Cache all resource images in memory?"
		},
		{
				"Experimental",
				"mainWindowScrollPane",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Use a scrollpane for the main display and stop auto-zooming"
		},
		{
				"Experimental",
				"resizeMainWindowPane",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Dynamically resize the main display scrollpane?"
		},
		{
				"Experimental",
				"autoFillMainWindow",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"If using a scrollpane, fill extra space with main window BG color"
		},
		{
				"Experimental",
				"autoGuiWindowMargins",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"turn on auto-gui window margins"
		},
		{
				"Experimental",
				"hideMenuBorder",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"hide the border line between the menubar and the toolbar"
		},
		{
				"Experimental",
				"addToolbarBorder",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Add a border to the toolbar window"
		},
		{
				"Experimental",
				"toolbarBorderRaised",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"draw the toolbar border as a raised border"
		},
		{
				"Experimental",
				"useMainTitlebar",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Use the main window titlebar instead of a MDI type titlebar"
		},
		{
				"Experimental",
				"useScrollNavBar",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Use a NavBar for scrollers instead of a ScrollBar"
		},
		{
				"Experimental",
				"presentationMode",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Hide frame, stretch to fill screen, and center"
		},
		{
				"Experimental",
				"presentationFg",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"#FFFFFF",
				null,
				null,
				"Background color to fill around client window"
		},
		{
				"Experimental",
				"presentationBg",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"#000000",
				null,
				null,
				"Background color to fill around client window"
		},
		{
				"Experimental",
				"presentationFooterSize",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(14),
				null,
				null,
				"Font size of footer message in Presentation Mode"
		},
		{
				"Experimental",
				"timeoutMultiplier",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Float.class,
				null,
				null,
				new Float(1.0),
				null,
				null,
				"Timout multiplier applied to server timeout value"
		},
		{
				"Experimental",
				"clearCache",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"clear .appx cache directory"
		},
		{
				"Experimental",
				"newPulldownMenus",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"New pulldown menu code allows same name in more than one place."
		},

		{
				"Experimental",
				"loadHyperlinksInPlace",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Launch hyperlinks into the html viewer widget."
		},
		{
				"Experimental",
				"newWidgetParser",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Activate new code for parsing widgets"
		},
		{
				"Experimental",
				"newScanButton",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Activate new code for smaller scan button"
		},
		{
				"Experimental",
				"autoGuiParser",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Activate client autoGui parser"
		},
		{
				"Experimental",
				"displayNumber",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				displayList,
				null,
				"1",
				null,
				null,
				"Which workstation display to use for a multi-head PC"
		},
		{
				"Experimental",
				"newImageEditorTools",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"New Image Editor Tools"
		},
		{
				"Experimental",
				"arrowScrollRegion",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"arrow keys will scroll and scrolling area if at top or bottom of region"
		},
		{
				"Experimental",
				"drawBlockCursor",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Draw the block cursor"
		},
		/*
		 *  Options section
		 */
		{
				"Options",
				"[Options]",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				""
		},
		{
				"Options",
				"guiInterface",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Turn the GUI Interface On or Off"
		},
		{
				"Options",
				"showOptionNumbers",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Show numeric option numbers of buttons"
		},
		{
				"Options",
				"autoTabOut",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Tab to next field after current field is filled"
		},
		{
				"Options",
				"autoSelect",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Select text as a field gains focus"
		},
		{
				"Options",
				"dockingScrollbar",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Hide scrollbar unless the mouse is near the scrollbar location"
		},
		{
				"Options",
				"showScrollbar",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Should the scrollbar be visible at all?"
		},
		{
				"Options",
				"showGridlines",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Show gridlines in the Image Editor"
		},
		{
				"Options",
				"toolbarIconSize",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				iconSizeList,
				null,
				"Medium",
				null,
				null,
				"Toolbar Icon Size"
		},
		{
				"Options",
				"toolbarStyle",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				iconStyleList,
				null,
				"Icons",
				null,
				null,
				"Toolbar Button Style"
		},
		{
				"Options",
				"editorForceSize",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Force design widgets to not truncate content"
		},
		{
				"Options",
				"hideStaticClientMenus",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Hide the client autoGui static pulldown menus"
		},
		{
				"Options",
				"characterEncoding",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				encodingList,
				null,
				"windows-1252",
				null,
				null,
				"Character Set Encoding "
		},
		{
				"Options",
				"showButtonFocus",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Show focus border when button has focus"
		},
		{
				"Options",
				"textReverseEnterKey",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Pressing ENTER in a Text Field performs a Newline only, Ctrl-Enter triggers button"
		},
		{
				"Options",
				"arrowScrollEditor",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"arrow keys will scroll ilf code if at top or bottom of region"
		},
		{
				"Options",
				"endMappedToCtrlE",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Should the Ctrl-E sequence map to an Appx END key action?"
		},

		{
				"Options",
				"hidePrefsMenuItem",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Hide the menu option to edit the preferences.ini file"
		},
		{
				"Options",
				"appxDoubleClick",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Enable Appx DoubleClick = EnterKey logic"
		},
		{
				"Options",
				"allowAquaButtons",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Allow native Aqua buttons on OSX?"
		},

		/*
		 *  SSL section
		 */
		{
				"SSL",
				"[SSL]",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				""
		},
		{
				"SSL",
				"SSLMode",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				SSLModeList,
				null,
				"optional",
				null,
				null,
				"Use SSL for connections?"
		},
		{
				"SSL",
				"SSLAnonAllowed",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Allow SSL connections to a server that does not have an SSL certificate"
		},
		{
				"SSL",
				"SSLMismatchAllowed",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Allow SSL Mismatched options with user acknowledgement"
		},
		{
				"SSL",
				"SSLSelfSignedAllowed",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Allow SSL certificates that are not signed by a trusted signing authority"
		},
		{
				"SSL",
				"SSLHandshakeTimeout",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(3),
				null,
				null,
				"Login older server fallback timeout in seconds"
		},
		/*
		 *  OutputEdit section
		 */
		{
				"OutputEdit",
				"[OutputEdit]",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				""
		},
		{
				"OutputEdit",
				"printRowsPerInch",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Float.class,
				null,
				null,
				new Float(6.0),
				null,
				null,
				"printable rows per inch for PDf design"
		},
		{
				"OutputEdit",
				"printColsPerInch",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Float.class,
				null,
				null,
				new Float(10.0),
				null,
				null,
				"printable columns per inch for PDF design"
		},
		{
				"OutputEdit",
				"editorCellGridColor",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"#CCCCFF",
				null,
				null,
				"Grid line color for the character cell grid"
		},
		{
				"OutputEdit",
				"editorInchGridColor",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"#FFCCCC",
				null,
				null,
				"Grid line color for the form inches grid"
		},

		/*
		 *  UIDefaults section
		 */
		{
				"UIDefaults",
				"[UIDefaults]",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				""
		},
		{
				"UIDefaults",
				"allowXpTheme",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Allow XP theme to be used"
		},
		{
				"UIDefaults",
				"editInsetTop",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(0),
				null,
				null,
				"Top insets for data entry widgets"
		},
		{
				"UIDefaults",
				"editInsetLeft",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(1),
				null,
				null,
				"Left insets for data entry widgets"
		},
		{
				"UIDefaults",
				"editInsetBottom",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(0),
				null,
				null,
				"Bottom insets for data entry widgets"
		},
		{
				"UIDefaults",
				"editInsetRight",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(0),
				null,
				null,
				"Right insets for data entry widgets"
		},

		{
				"UIDefaults",
				"caretColor",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"#000000",
				null,
				null,
				"Caret color for data entry widgets"
		},
		{
				"UIDefaults",
				"showMessageDialogs",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Show MESSAGE text in a popup dialog"
		},
		{
				"UIDefaults",
				"showWarningDialogs",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Show WARNING text in a popup dialog"
		},
		{
				"UIDefaults",
				"showErrorDialogs",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Show ERROR text in a popup dialog"
		},
		{
				"UIDefaults",
				"scanTooltip",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"Click to scan for a value from a lookup file",
				null,
				null,
				"Scan button tooltip"
		},
		/*
		 *  Performance section
		 */
		{
				"Performance",
				"[Performance]",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				""
		},
		{
				"Performance",
				"repaintLevel",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(1),
				null,
				null,
				"Screen repaint optimization level"
		},
		{
				"Performance",
				"scalingQuality",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				SCALING_QUALITY_HIGH,
				"scaling",
				null,
				"Determine how images are scaled"
		},
		{
				"Performance",
				"tcpNoDelay",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"TCP_NODELAY setting"
		},
		{
				"Performance",
				"busyRepaintTimer",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(600),
				null,
				null,
				"Milliseconds between repaints when waiting on server (600=1 Second)"
		},
		/*
		 * LocalPaths section
		 */
		{
				"LocalPaths",
				"[LocalPaths]",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				""
		},
		{
				"LocalPaths",
				"userHome",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				String.class,
				null,
				null,
				getSysProp("user.home"),
				null,
				null,
				"Local user home directory"
		},
		{
				"LocalPaths",
				"clientHome",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				String.class,
				null,
				null,
				getSysProp("user.dir"),
				null,
				null,
				"Appx Client home directory"
		},
		{
				"LocalPaths",
				"userClientRoot",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				String.class,
				null,
				null,
				"$(userHome)" + File.separatorChar + ".appx",
				null,
				null,
				"Appx Client root directory for all local files or a user"
		},
		{
				"LocalPaths",
				"cacheRoot",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				String.class,
				null,
				null,
				"$(userClientRoot)" + File.separatorChar + "cache",
				null,
				null,
				"Cache path root directory for all client cache files"
		},
		{
				"LocalPaths",
				"cachePath",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				String.class,
				null,
				null,
				"$(cacheRoot)" + File.separatorChar + "$(host)" + File.separatorChar + "$(port)",
				null,
				null,
				"Cache path directory for the current session"
		},
		{
				"LocalPaths",
				"tokenCachePath",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				String.class,
				null,
				null,
				"$(cachePath)" + File.separatorChar + "Token",
				null,
				null,
				"Token cache path directory for the current session"
		},
		{
				"LocalPaths",
				"resourceCachePath",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				String.class,
				null,
				null,
				"$(cachePath)" + File.separatorChar + "Resource",
				null,
				null,
				"Resource cache path directory for the current session"
		},
		{
				"LocalPaths",
				"printCachePath",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				String.class,
				null,
				null,
				"$(cachePath)" + File.separatorChar + "Print",
				null,
				null,
				"Print cache path directory for the current session"
		},
		{
				"LocalPaths",
				"dataCachePath",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.TRUE,
				String.class,
				null,
				null,
				"$(cachePath)" + File.separatorChar + "Data",
				null,
				null,
				"Data cache path directory for the current session"
		},

		{
				"LocalPaths",
				"themeHome",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"$(clientHome)" + File.separatorChar + "themes",
				null,
				null,
				"Root theme directory to use in locating all themes"
		},
		{
				"LocalPaths",
				"themeDir",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"$(clientHome)" + File.separatorChar + "themes" + File.separatorChar + "$(themeName)",
				null,
				null,
				"Theme directory currently in use"
		},
		/*
		 *  Startup section
		 */
		{
				"Startup",
				"[Startup]",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				""
		},
		{
				"Startup",
				"loginPositionX",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(300),
				null,
				null,
				"Login Dialog screen position X"
		},
		{
				"Startup",
				"loginPositionY",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(300),
				null,
				null,
				"Login Dialog screen position Y"
		},
		{
				"Startup",
				"presentationMode",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Hide frame, stretch to fill screen, and center"
		},
		{
				"Startup",
				"presentationFg",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"#FFFFFF",
				null,
				null,
				"Background color to fill around client window"
		},
		{
				"Startup",
				"presentationBg",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"#000000",
				null,
				null,
				"Background color to fill around client window"
		},
		{
				"Startup",
				"netcardLockupFix",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Workaround for bad notebook netcard, limit constants exchanged"
		},
		{
				"Startup",
				"autoFontScaling",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Can font size auto adjust as window resizes"
		},
		{
				"Startup",
				"baseFontName",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				fontList,
				null,
				LocalPrint.getDefaultInputFontName(),
				"font",
				null,
				"Base font to use on screens"
		},
		{
				"Startup",
				"initialFontSize",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(14),
				null,
				null,
				"Base font size to use on startup"
		},
		{
				"Startup",
				"widgetFontAdjust",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(0),
				null,
				null,
				"Font scaling adjustment for widgets"
		},
		{
				"Startup",
				"baseTilingMode",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				tileModeList,
				null,
				null,
				"bmode",
				null,
				"Base wallpaper tiling mode"
		},
		{
				"Startup",
				"baseWallpaper1",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"tile1",
				null,
				"Base wallpaper for level 1 windows"
		},
		{
				"Startup",
				"baseWallpaper2",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"tile2",
				null,
				"Base wallpaper for level 2 windows"
		},
		{
				"Startup",
				"baseWallpaper3",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"tile3",
				null,
				"Base wallpaper for level 3 windows"
		},
		{
				"Startup",
				"baseWallpaper4",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"tile4",
				null,
				"Base wallpaper for level 4 windows"
		},
		{
				"Startup",
				"baseWallpaper5",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"tile5",
				null,
				"Base wallpaper for level 5 windows"
		},
		{
				"Startup",
				"colorAppletBg",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"appletBg",
				null,
				"Applet Background Color"
		},
		{
				"Startup",
				"colorBoldFg",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"boldFg",
				null,
				"Bold Foreground Color"
		},
		{
				"Startup",
				"colorButtonBg",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"buttonBg",
				null,
				"Button Background Color"
		},
		{
				"Startup",
				"colorButtonFg",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"buttonFg",
				null,
				"Button Foreground Color"
		},
		{
				"Startup",
				"colorEditBg",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"editBg",
				null,
				"Edit Background Color"
		},
		{
				"Startup",
				"colorFrameBg",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"frameBg",
				null,
				"Frame Background Color"
		},
		{
				"Startup",
				"colorFrameFg",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"frameFg",
				null,
				"Frame Foreground Color"
		},
		{
				"Startup",
				"colorStdBg",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"bg",
				null,
				"Standard Background Color"
		},

		{
				"Startup",
				"colorStdFg",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"fg",
				null,
				"Standard Foreground Color"
		},
		{
				"Startup",
				"colorScrollSelectActive",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"#0000FF",
				null,
				null,
				"Color of scrolling selector border on active record"
		},
		{
				"Startup",
				"colorScrollSelectOther",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"#FF0000",
				null,
				null,
				"Color of scrolling selector border on other records"
		},
		{
				"Startup",
				"colorWindowBg",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"windowBg",
				null,
				"Window Background Color"
		},

		{
				"Startup",
				"guiLook",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"appx",
				"look",
				null,
				"LookAndFeel Java theme to use"
		},
		{
				"Startup",
				"showOptionsTab",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Show the Login Options tab?"
		},

		{
				"Startup",
				"commandShell",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"shell",
				null,
				"OS Command Shell for launching files"
		},
		{
				"Startup",
				"connectMode",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				CONNECT_MODE_BOTH,
				"mode",
				null,
				"Preset the connection type"
		},
		{
				"Startup",
				"embedApplet",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				"embed",
				Boolean.TRUE,
				"Should the applet run embedded"
		},
		{
				"Startup",
				"enginePath",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"pathname",
				null,
				"Engine pathname for Local execution"
		},
		{
				"Startup",
				"mapOptionKey",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"optkey",
				null,
				"Key to use for the Option key"
		},
		{
				"Startup",
				"profileName",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				"Name of profile to use from INI file"
		},
		{
				"Startup",
				"remoteHost",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"host",
				null,
				"Remote login hostname"
		},
		{
				"Startup",
				"remotePassword",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"password",
				null,
				"Remote login password"
		},
		{
				"Startup",
				"remotePort",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(0),
				"port",
				null,
				"Remote connection Appx server port"
		},
		{
				"Startup",
				"remoteUser",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"user",
				null,
				"Remote login user id"
		},
		{
				"Startup",
				"runApplication",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"application",
				null,
				"Application to run on startup"
		},
		{
				"Startup",
				"runDatabase",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"database",
				null,
				"Database to run on startup"
		},
		{
				"Startup",
				"runProcess",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"process",
				null,
				"Process to run on startup"
		},
		{
				"Startup",
				"runProcessType",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"ptype",
				null,
				"Process Type to run on startup"
		},
		{
				"Startup",
				"screenRows",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(21),
				"rows",
				null,
				"Screen grid cell rows"
		},
		{
				"Startup",
				"screenColumns",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(80),
				"cols",
				null,
				"Screen grid cell columns"
		},
		{
				"Startup",
				"screenAspect",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Float.class,
				null,
				null,
				new Float(2.625),
				null,
				null,
				"Screen cell width multiplier to get height"
		},
		{
				"Startup",
				"showDateScans",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				"datescan",
				Boolean.TRUE,
				"Show scan buttons on date fields"
		},

		{
				"Startup",
				"showMenubar",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Show Menubar on client window"
		},
		{
				"Startup",
				"showStatusbar",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Show Statusbar on client window"
		},
		{
				"Startup",
				"showToolbar",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Show Toolbar on client window"
		},
		{
				"Startup",
				"showScanButtons",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Show Scan Buttons on client window"
		},
		{
				"Startup",
				"startupWallMode",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"smode",
				null,
				"Wallpaper tiling mode for startup wallpaper"
		},
		{
				"Startup",
				"startupWallpaper",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				"splash",
				null,
				"Wallpaper to load into the window in start"
		},
		{
				"Startup",
				"themeName",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"default",
				"theme",
				null,
				"Name of theme directory to use"
		},
		{
				"Startup",
				"windowTitle",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				"APPX - $(host):$(port)",
				"title",
				null,
				"Text to show in the window title"
		},
		{
				"Startup",
				"mergeBoxes",
				Boolean.TRUE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Merge boxes that touch top and two sides of screen"
		},
		/*
		 *  Debug section
		 */
		{
				"Debug",
				"[Debug]",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				""
		},
		{
				"Debug",
				"loggingEnabled",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Turn on debug logging"
		},
		{
				"Debug",
				"debugNotifyLevel",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				AppxDebug.severityText,
				null,
				new Integer(6),
				null,
				null,
				"Set debug level for popup dialogs"
		},
		{
				"Debug",
				"debugLogLevel",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				AppxDebug.severityText,
				null,
				new Integer(0),
				null,
				null,
				"Set debug level for logging to the logfile"
		},
		{
				"Debug",
				"memoryCheckTimer",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(15),
				null,
				null,
				"Seconds between About Dialog memory checks"
		},
		/*
		 *  LogOptions section
		 */
		{
				"LogOptions",
				"[LogOptions]",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				""
		},
		{
				"LogOptions",
				"logClassCreation",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log the creation of Java classes"
		},
		{
				"LogOptions",
				"logServerRequests",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log server request messages"
		},
		{
				"LogOptions",
				"logObjectEvents",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log object events"
		},
		{
				"LogOptions",
				"logTokenScanList",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log Token Scanlist information"
		},
		{
				"LogOptions",
				"logGetFileList",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log get file list information"
		},
		{
				"LogOptions",
				"logGetFieldList",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log get field list information"
		},
		{
				"LogOptions",
				"logBitsSent",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log bits sent"
		},
		{
				"LogOptions",
				"logBitsRecv",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log bits received"
		},

		{
				"LogOptions",
				"logKeyboardEvents",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log keyboard events"
		},
		{
				"LogOptions",
				"logKeyboardEventStack",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log keyboard event stack info"
		},
		{
				"LogOptions",
				"logTopBoxTitle",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log topmost window titles"
		},
		{
				"LogOptions",
				"logConsoleToFile",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.TRUE,
				null,
				null,
				"Log console debug info to logfile"
		},
		{
				"LogOptions",
				"logRawWidgetData",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log raw widget data"
		},
		{
				"LogOptions",
				"logRawEventData",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log raw event data"
		},
		{
				"LogOptions",
				"logFileTransfers",
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.class,
				null,
				null,
				Boolean.FALSE,
				null,
				null,
				"Log file transfer statistics"
		},
		/*
		 *  LastLogin section
		 */
		{
				"LastLogin",
				"[LastLogin]",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				""
		},
		{
				"LastLogin",
				"lastHost",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				"Remote login hostname"
		},
		{
				"LastLogin",
				"lastPort",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Integer.class,
				null,
				null,
				new Integer(8060),
				null,
				null,
				"Remote connection Appx server port"
		},
		{
				"LastLogin",
				"lastUser",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				"Remote login user id"
		},
		{
				"LastLogin",
				"lastPassword",
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				"Remote login password"
		},
		{
				"LastLogin",
				"lastPath",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				"Engine pathname for Local execution"
		},
		{
				"LastLogin",
				"lastTab",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				"Engine pathname for Local execution"
		},
		{
				"LastLogin",
				"lastIniFile",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				"Last profile"
		},
		{
				"LastLogin",
				"lastPid",
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.TRUE,
				Boolean.FALSE,
				Boolean.FALSE,
				Boolean.FALSE,
				String.class,
				null,
				null,
				null,
				null,
				null,
				"Last server side process id"
		}
	};

	/**
	 * Result of INIFile.setIniFileName in loadFromIniFile. When it is false, saveToIniFile visits
	 * every row except headers and lastPassword, not just the force-save ones, and passes null for
	 * the rows that are not flagged.
	 */
	private boolean iniFileLoaded = false;
	/**
	 * Created by loadFromIniFile and reused by saveToIniFile, so a profile must have been loaded
	 * through setIniFile on this same instance before save() is called on it.
	 */
	private INIFile ini;
	/**
	 * Path given to setIniFile; while it is null, getIniFile supplies preferences.ini under the
	 * client user home.
	 */
	private String iniFile;
	/**
	 * Server provided key/value pairs for dynamic &lt;expand&gt; tags
	 */
	private Hashtable<String, String> serverConstants;


	/** expanded option value cache, indexed by option number **/
	private static String[] expandedCache;

	/**
	 * Returns the very table handed to setServerConstants, or null if none was set yet.
	 */
	public Hashtable<String, String> getServerConstants() {
		return serverConstants;
	}

	/**
	 * Reads one profile from the INI file into the static options rows. A null profileName is
	 * taken from key profileName of section "Default:", with "Default" as the fallback. Each row
	 * is looked up with its tag as keyword under section "<profile>:<section>"; for example
	 * remotePort of profile Default is read from "Default:Startup". The row's current raw value,
	 * with no default and no expansion, is passed to getIniString as the fallback value.
	 */
	private final void loadFromIniFile(String profileName) {
		ini = new INIFile();
		// setIniFileName reports whether the file could be used; the stored flag later decides how
		// much saveToIniFile writes.
		iniFileLoaded = ini.setIniFileName(getIniFile());
		if (profileName == null)
			profileName = ini.getIniString("Default:", "profileName", "Default");


		// The profile name plus a colon prefixes each section name, giving section keys such as
		// "Default:Options" or "Work:LastLogin".
		String profile = profileName + ":";
		int optionCount = options.length;
		// Header rows such as "[Startup]" are visited too, so they are also looked up as keywords
		// and stored as String values.
		for (int i = 0; i < optionCount; i++) {

			String section = profile + getOptionSection(i);
			String keyword = getOptionTag(i);
			String datavalue = ini.getIniString(section, keyword, getOptionValueString(keyword, false, false));
			// Storing through setOptionValue(String) clears the row's cached expansion and resets
			// its force-save flag to its autosave flag, so after loading only autosave rows are
			// marked for saving. Tags that occur twice, such as presentationMode in Experimental
			// and Startup, land both reads in the one row optionPointers maps the tag to.
			setOptionValue(keyword, datavalue);
		}

	}

	/**
	 * Writes the flagged rows of one profile and then saves the file. A null profileName maps
	 * straight to "Default:", not to the profileName stored in the file as loadFromIniFile does.
	 */
	private final void saveToIniFile(String profileName, boolean forceUpdate) {

		String profile;
		if (profileName == null)
			profile = "Default:";
		else
			profile = profileName + ":";


		int optionCount = options.length;
		for (int i = 0; i < optionCount; i++) {

			// Rows not flagged force-save are visited as well when the file did not load, and are
			// written with a null value.
			if (getOptionForceSave(i) || !iniFileLoaded) {
				String section = profile + getOptionSection(i);
				String keyword = getOptionTag(i);

				// Section headers, whose tags start with '[', and lastPassword are skipped, so
				// neither is ever written by this loop.
				if ((keyword.charAt(0) == '[') || keyword.equals("lastPassword"))
					continue;
				String datavalue;
				// A flagged value equal to the default text, or empty, is written as null.
				// Example: autoTabOut set to false writes "false" under "<profile>:Options"; set
				// back to true, it equals the default "true" and null is written for it.
				if (getOptionForceSave(i)) {
					// The raw value is used, so templates such as "$(userHome)" followed by .appx
					// are saved as written rather than expanded.
					datavalue = getRawOptionValueString(keyword, false);
					if (datavalue != null && datavalue.equals(getOptionDefaultValueString(keyword)))
						datavalue = null;
					if (datavalue != null && datavalue.length() == 0)
						datavalue = null;
				} else {
					datavalue = null;
				}
				ini.setIniString(section, keyword, datavalue);
			}

		}


		// The file is saved once after the loop, so the whole profile goes out in one write.
		ini.save();

	}

	/**
	 * Keeps the caller's table reference itself; entries the caller changes later are seen through
	 * getServerConstants.
	 */
	public void setServerConstants(Hashtable<String, String> serverConstants) {
		this.serverConstants = serverConstants;
	}

	/**
	 * Class to parse a string and return a list of quoted strings ("single or double quotes") without
	 * escape characters. This is used to parse Appx commands like @msg("first string" "second string")
	 * into [first string] and [second string]
	 * @param sourceString
	 * @return null if sourceString is null
	 */
	public static final String[] parseQuotedStrings(String sourceString) {
		// count sizes the result and comes from the same tokenizing loop as below, so the array is
		// filled exactly; a null or blank input returns null here, not an empty array.
		int count = countQuotedStrings(sourceString);
		if (count == 0)
			return null;

		String workString = sourceString.trim();
		String[] result = new String[count];

		// count is reused as the write index into result.
		count = 0;
		String workToken;
		// Each token is cut from the front by its length. This lines up because
		// parseFirstQuotedString trims its input and workString is already trimmed. Example: "'a
		// b' c" yields "'a b'" and then "c"; the quote characters stay inside the tokens.
		while ((workToken = parseFirstQuotedString(workString)) != null) {
			result[count] = workToken;
			count++;
			workString = workString.substring(workToken.length()).trim();
		}

		return result;

	}
	/**
	 * Class to parse a string and count the number of quoted strings ("single or double quotes") without
	 * escape characters. This is used to parse Appx commands like @msg("first string" "second string")
	 * into a count of 2
	 * @param sourceString
	 * @return 0 if sourceString is null or empty
	 */
	public static final int countQuotedStrings(String sourceString) {
		// Unquoted words count as tokens too: the text abc followed by "x y" in double quotes
		// counts 2.
		if (sourceString == null)
			return 0;

		String workString = sourceString.trim();
		// Whitespace-only input counts 0, matching the null return of parseFirstQuotedString for
		// blank text.
		if (workString.length() < 1)
			return 0;

		int count = 0;
		String workToken;
		// The loop ends when the remaining text is blank, because parseFirstQuotedString then
		// returns null.
		while ((workToken = parseFirstQuotedString(workString)) != null) {
			count++;
			workString = workString.substring(workToken.length()).trim();
		}

		return count;
	}

	/**
	 * Parse the first token between/including starting and ending quotes ("single or double").
	 * The returned string will include the quotes and any other characters in the string.
	 * If current token has begin/end matching quotes it is enclosed in those quotes.
	 * Otherwise it terminates with whitespace
	 * @param sourceString The source string to parse
	 * @return The first quoted string in sourceString
	 */
	public static final String parseFirstQuotedString(String sourceString) {
		// Blank input gives null, which is what ends the loops in countQuotedStrings and
		// parseQuotedStrings.
		if (sourceString == null || sourceString.trim().length() < 1)
			return null;

		String workString = sourceString.trim();
		int length = workString.length();
		char currChar, currBeginQuote;
		int idx = 0;
		// currBeginQuote holds the quote character that is open, or '\0' outside quotes;
		// whitespace ends the token only when no quote is open.
		currBeginQuote = '\0';
		while (idx < length) {
			if (Character.isWhitespace(workString.charAt(idx)) && currBeginQuote == '\0')
				break;
			// FIXME need to escape out quotes!
			currChar = workString.charAt(idx);
			// A quote of the other kind inside an open quote is an ordinary character; the token
			// closes only on the same kind. An unclosed quote runs the token to the end, so "'ab
			// c" is returned whole, spaces included.
			if (currChar == '\'' || currChar == '"') {
				if (currBeginQuote == '\0')
					currBeginQuote = currChar;
				else if (currChar == currBeginQuote)
					currBeginQuote = '\0';
			}
			idx++;
		}
		// The token keeps its quote characters; stripQuotesFromString removes the outer pair.
		return workString.substring(0, idx);
	}
	/**
	 * Check if first character in string is quoted and last character is end quote.
	 * If so, strip off the beginning and ending quotes ("single or double" quotes).
	 * @param sourceString The string to remove quotes from
	 * @return The string without quotes
	 */
	public static final String stripQuotesFromString(String sourceString) {
		if (sourceString == null)
			return null;
		// Both ends must carry the same quote character. For example, "'abc'" becomes "abc", and
		// "'abc\"" or a lone quote is returned unchanged.
		if (sourceString.length() > 1 && ((sourceString.startsWith("'") && sourceString.endsWith("'")) || (sourceString.startsWith("\"") && sourceString.endsWith("\"")))) {
			return sourceString.substring(1, sourceString.length() - 1);
		} else {
			return sourceString;
		}
	}
	/**
	 * Remove all quote characters from a string, ignoring preceding escape characters
	 * @param sourceString Source string to parse
	 * @return sourceString with quotes removed
	 */
	public static final String stripAllQuotesFromString(String sourceString) {
		// Outer matching quotes go first, then every double quote, then every single quote,
		// wherever they stand. Backslashes stay, so a backslash before a quote is left behind
		// alone. Example: it's wrapped in double quotes loses the outer pair to give it's, then
		// the apostrophe to give its.
		String resultString = stripQuotesFromString(sourceString);
		if (resultString == null)
			return null;

		int position;
		String part1;
		String part2;
		position = resultString.indexOf("\"");
		// Each pass removes the first remaining double quote and searches again from the start;
		// the single-quote loop below works the same way.
		while (position >= 0) {
			part1 = resultString.substring(0, position);
			part2 = resultString.substring(position + 1);
			resultString = part1 + part2;
			position = resultString.indexOf("\"");
		}
		position = resultString.indexOf("'");
		while (position >= 0) {
			part1 = resultString.substring(0, position);
			part2 = resultString.substring(position + 1);
			resultString = part1 + part2;
			position = resultString.indexOf("'");
		}

		return resultString;
	}

	/**
	 * Cached insets for data entry widgets; reset() sets it back to null so the editInset options
	 * are read again.
	 */
	private static Insets defaultEditInsets = null;

	/**
	 * Built on first call from the four editInset options, by default top 0, left 1, bottom 0,
	 * right 0. The same Insets object is then returned to every caller until reset() clears the
	 * cache, so a caller changing its fields changes it for the others.
	 */
	public static final Insets getDefaultEditInsets() {
		if (defaultEditInsets == null)
			defaultEditInsets = new Insets(getOptionValueInteger("editInsetTop"),
					getOptionValueInteger("editInsetLeft"),
					getOptionValueInteger("editInsetBottom"),
					getOptionValueInteger("editInsetRight"));
		return defaultEditInsets;
	}

	/**
	 * Font family names of the local graphics environment; populateScanLists offers them as the
	 * baseFontName choices.
	 */
	public static String[] getFontList() {

		return getSystemFontNames();
	}

	private static final String[] getEncodingList() {
		// Charset.availableCharsets returns a map sorted by canonical charset name, so the choices
		// come out in that order; the array is sized from the map, so the counter fills it
		// exactly.
		Map<String, Charset> map = Charset.availableCharsets();
		Iterator<String> iterator = map.keySet().iterator();
		String[] result = new String[map.size()];
		int counter = 0;
		while (iterator.hasNext()) {
			result[counter++] = iterator.next();
		}

		return result;

	}
	/** Graphical system fonts  */
	private static final String[] getSystemFontNames() {
		GraphicsEnvironment ge = GraphicsEnvironment.
		getLocalGraphicsEnvironment();
		return ge.getAvailableFontFamilyNames();
	}
	/**
	 * Chosen once by getGraphicsConfiguration and then kept; later changes to displayNumber do not
	 * reach it, since only that method assigns it and only while it is null.
	 */
	private static GraphicsConfiguration currentGC = null;
	/**
	 * 1-based number of the display behind currentGC.
	 */
	private static int currentDisplayNumber = 1;

	/**
	 * displayNumber is String-typed, so getOptionValueInteger parses it; text that does not parse
	 * logs an exception, yields 0 and then falls into the range check. Example: with two screens,
	 * displayNumber "3" is out of range, so it is reset to 1 and device index 0 is used.
	 */
	public static GraphicsConfiguration getGraphicsConfiguration() {
		if (currentGC == null) {
			GraphicsEnvironment ge = GraphicsEnvironment.
			getLocalGraphicsEnvironment();
			GraphicsDevice[] gDevs = ge.getScreenDevices();

			currentDisplayNumber = getOptionValueInteger("displayNumber");
			if (currentDisplayNumber < 1 || currentDisplayNumber > gDevs.length) {
				System.err.println("Display number " + currentDisplayNumber + " out of range, setting to display " + 1);
				currentDisplayNumber = 1;
				// Writing 1 through the int setter stores "1" in the String row and copies its
				// autosave flag, false for this row, into force-save, so the correction is not
				// written as a value by saveToIniFile.
				setOptionValue("displayNumber", 1);
			}

			// Display numbers start at 1 while the device array starts at 0.
			currentGC = gDevs[currentDisplayNumber - 1].getDefaultConfiguration();
		}
		return currentGC;
	}

	/**
	 * Returns the stored array itself as given to setArgs, or null before setArgs runs.
	 */
	public static String[] getArgs() {
		return args;
	}
	/**
	 * newInstance() with no replacement text rebuilds the command line from this array through
	 * dumpArgs, which iterates over it, so it must be set before such a call.
	 */
	public static void setArgs(String[] argslist) {
		args = argslist;
	}
	public static String getLaunchName() {
		return launchName;
	}
	/**
	 * Program name that newInstance wraps in double quotes at the start of the command line.
	 */
	public static void setLaunchName(String launchNameStr) {
		launchName = launchNameStr;
	}
	/** Launch a new version of the client without any startup arguments **/
	public static void newInstance() {
		// Null makes newInstance reuse the stored startup arguments.
		newInstance(null);
	}
	/**
	 * Launch a new version of the client with extra startup arguments
	 * @param newArgs text of the new arguments if not the same as current options
	 */
	public static void newInstance(String newArgs) {
		// Relaunches the client. argString always starts with a space (dumpArgs puts one before
		// each argument, and one is put before newArgs), so it can follow the quoted launch name.
		System.err.println("newInstance() launchName=[" + launchName + "], args=[" + dumpArgs(args) + "], newArgs=[" + newArgs + "]");
		String runString;
		// Example: launchName client, stored args {"-themeName=x"}, lastTab remote and lastPort
		// 8060 give a line starting with client in quotes, then -themeName=x -connectMode=remote
		// -remoteUser= with lastUser, -remotePort=8060 and -remoteHost= with lastHost.
		String argString = (newArgs == null) ? dumpArgs(args) : " " + newArgs;
		// Upper-cased once so the checks below find an option already on the line in any letter
		// case; an option already present is not added a second time.
		String argStringUC = argString.toUpperCase();
		// lastTab equal to "remote" in any letter case picks the remote branch; any other non-null
		// value, "Local" included, picks the local one.
		if (getOptionValueString("lastTab").equalsIgnoreCase("remote")) {
			runString = "\"" + launchName + "\"" + argString;

			// The test is a plain substring search, so "-connectMode" anywhere in the argument
			// text, even inside a longer word, counts as present.
			if (argStringUC.indexOf("-connectMode".toUpperCase()) < 0)
				runString += " -connectMode=remote";
			if (argStringUC.indexOf("-remoteUser".toUpperCase()) < 0)
				runString += " -remoteUser=" + getOptionValueString("lastUser");
			if (argStringUC.indexOf("-remotePort".toUpperCase()) < 0)
				runString += " -remotePort=" + getOptionValueString("lastPort");
			if (argStringUC.indexOf("-remoteHost".toUpperCase()) < 0)
				runString += " -remoteHost=" + getOptionValueString("lastHost");
			// lastPassword is not put on the command line, where other local users could read it,
			// so the new instance asks for the password.

			LocalPrint.startWindowsDocument(runString);

		} else { // local
			// The local branch adds the connection mode and the engine path taken from lastPath
			// instead of user, port and host.
			runString = "\"" + launchName + "\"" + argString;
			if (argStringUC.indexOf("-connectMode".toUpperCase()) < 0)
				runString += " -connectMode=local";
			if (argStringUC.indexOf("-enginePath".toUpperCase()) < 0)
				runString += " -enginePath=" + getOptionValueString("lastPath");

			LocalPrint.startWindowsDocument(runString);
		}
	}

	/**
	 * Puts one space before each argument: {"-a", "-b"} gives " -a -b" and an empty array gives
	 * "". Arguments are joined as they are, without quoting.
	 */
	private static String dumpArgs(String[] argList) {
		String result = "";
		for (String arg : argList) {
			result += " " + arg;
		}
		return result;
	}

	/** set a single option from a name=value pair */

	public static void setProp(String pair) {
		// Splits at the first '=', so the value may itself hold '=': "windowTitle=a=b" sets
		// windowTitle to "a=b". Text without '=' or starting with it changes nothing, an empty
		// value unsets the option so its default applies again, and the tag is not trimmed.
		int delim = pair.indexOf('=');
		if (delim > 0) {
			String tag = pair.substring(0, delim);
			String value = pair.substring(delim + 1);
			setOptionValue(tag, value);
		}
	}

	/** Create the random number generator used by rndByte() **/
	static {
		// random is assigned here although declared further down; static initializers run in
		// textual order, and since this is an assignment, not a read, it is legal. The options
		// table initializer above has already run by this point.
		random = new Random();
	}
	public static final int[] getOptionMapping() {
		return getOptionMapping(null);
	}
	/**
	 * Returns the row numbers shown in the editor, in table order, for one section or for all
	 * sections when section is null. It applies the same three tests as getOptionCount, so the
	 * array is filled exactly: section match, not hidden unless showExperimental is on, and not
	 * lastPassword. Returns null when nothing matches, not an empty array.
	 */
	public static final int[] getOptionMapping(String section) {
		int idx = 0;
		int cnt = getOptionCount(section);
		if (cnt <= 0)
			return null;

		int[] result = new int[cnt];

		// Hidden is compared by identity with Boolean.FALSE, which holds because the rows are
		// written with the Boolean constants.
		for (int i = 0; i < Globals.options.length; i++)
			if ((section == null || Globals.options[i][Globals.OPTION_SECTION].equals(section))
					&& (Globals.options[i][Globals.OPTION_HIDDEN] == Boolean.FALSE || Globals.getOptionValueBoolean("showExperimental"))
					&& !Globals.options[i][Globals.OPTION_TAG].equals("lastPassword"))
				result[idx++] = i;

		return result;
	}

	/**
	 * Shared generator behind rndByte, created in the static block above.
	 */
	private static final Random random;

	/** return the total count of records in the options array **/
	public static final int getCompleteOptionCount() {
		// Counts every row, section headers, hidden rows and lastPassword included, unlike
		// getOptionCount.
		return Globals.options.length;
	}

	/** return the count of records in this section of the options array **/
	public static final int getOptionCount() {
		// A null section counts the visible rows of every section.
		return getOptionCount(null);
	}

	/** return the count of records in this section of the options array **/
	public static final int getOptionCount(String section) {
		// showExperimental is read once per row, so turning it on changes this count and
		// getOptionMapping together, which keeps their sizes equal.
		int cnt = 0;
		for (Object[] option : options)
			if ((section == null || option[Globals.OPTION_SECTION].equals(section))
					&& (option[Globals.OPTION_HIDDEN] == Boolean.FALSE || getOptionValueBoolean("showExperimental"))
					&& !option[Globals.OPTION_TAG].equals("lastPassword"))
				cnt++;
		return cnt;
	}

	/**
	 * The index is a row number such as getOptionMapping returns; the result is one of the class
	 * objects String, Integer, Float or Boolean.
	 */
	public static final Object getOptionDataType(int index) {
		return options[index][Globals.OPTION_DATATYPE];
	}

	/**
	 * For list rows this is the String[] of choices: null until populateScanLists sets it, except
	 * the debug level rows, which hold AppxDebug.severityText from the start.
	 */
	public static final Object getOptionDataList(int index) {
		return options[index][Globals.OPTION_DATALIST];
	}

	public static final String getOptionDefaultValueString(String tag) {
		// Unknown tags print a stack trace and return null instead of throwing.
		Integer ptr = optionPointers.get(tag);
		if (ptr != null)
			return getOptionDefaultValueString(ptr.intValue());
		else {
			System.err.println("Globals.getOptionDefaultValueString() failed.  Unknown Option Tag=" + tag);
			Thread.dumpStack();
			return null;
		}

	}
	
	public static final String getOptionDescription(int index) {
		return (String) options[index][Globals.OPTION_DESC];
	}
	
	/** return true of an option is editable in the GUI when connected for this tag string **/
	public static final boolean getOptionEditable(int idx) {
		// Editable when no view exists, when the view is not connected, or when the row allows
		// changes at runtime; being connected is the only state that locks a row.
		if (CharView.currentView == null || !CharView.currentView.isConnected() ||  ((Boolean) options[idx][Globals.OPTION_EDIT_AT_RUNTIME]).booleanValue())
			return true;
		else
			return false;
	}
	/** return true of an option is editable in the GUI when connected for this tag string **/
	public static final boolean getOptionEditable(String tag) {
		// Unknown tags are reported and treated as not editable.
		Integer ptr = optionPointers.get(tag);
		if (ptr != null)
			return getOptionEditable(ptr.intValue());
		else {
			System.err.println("Globals.getOptionEditable() failed.  Unknown Option Tag=" + tag);
			Thread.dumpStack();
			return false;
		}

	}
	/** Get the default String value of option **/
	public static final String getOptionDefaultValueListString(int idx) {
		// For Integer rows with a choice list, the default is an index into that list, so
		// debugLogLevel's default 0 gives the first entry of AppxDebug.severityText. Float and
		// Boolean rows give null. A missing list or an index past its end is caught and logged,
		// also giving null.
		Object obj = options[idx][Globals.OPTION_DEFAULT];
		String result = null;
		if (obj == null)
			return null;

		try {
			if (options[idx][Globals.OPTION_DATATYPE] == String.class) {
				result = (String) obj;

			} else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class) {
				String[] list = (String[]) options[idx][Globals.OPTION_DATALIST];
				result = list[((Integer) obj).intValue()];
			}
		} catch (Exception e) {
			System.err.println("Globals.getOptionDefaultValueString() failed.  Exception=" + e);
		}

		return result;
	}
	/** Get the default String value of option **/
	public static final String getOptionDefaultValueString(int idx) {
		// The default is turned into text with toString by data type; String defaults that are
		// templates, such as cachePath, come back unexpanded.
		Object obj = options[idx][Globals.OPTION_DEFAULT];
		String result = null;
		if (obj == null)
			return null;

		try {
			if (options[idx][Globals.OPTION_DATATYPE] == String.class)
				result = (String) obj;
			else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class)
				result = ((Integer) obj).toString();
			else if (options[idx][Globals.OPTION_DATATYPE] == Float.class)
				result = ((Float) obj).toString();
			else if (options[idx][Globals.OPTION_DATATYPE] == Boolean.class)
				result = ((Boolean) obj).toString();
		} catch (Exception e) {
			System.err.println("Globals.getOptionDefaultValueString() failed.  Exception=" + e);
		}

		return result;
	}

	/**
	 * The autosave flag is what a setter copies into force-save when it is called without force.
	 */
	public static final boolean getOptionAutoSave(int index) {
		return ((Boolean) options[index][Globals.OPTION_AUTOSAVE]).booleanValue();
	}

	/**
	 * True when saveToIniFile should write this row; setters set it from autosave, or to true when
	 * forced.
	 */
	public static final boolean getOptionForceSave(int index) {
		return ((Boolean) options[index][Globals.OPTION_FORCESAVE]).booleanValue();
	}

	/** Get the old tag name, if it exists. Usually null **/
	public static final String getOptionOldTag(int index) {
		// Rows such as remotePort hold an older short tag ("port") here; most rows hold null.
		return (String) options[index][Globals.OPTION_OLD_TAG];
	}

	/** return the section name of a record in the options object array **/
	public static final String getOptionSection(int index) {
		// The section name forms the second half of the INI section key, after the profile name
		// and colon.
		return (String) options[index][Globals.OPTION_SECTION];
	}

	public static final String getOptionTag(int index) {
		return (String) options[index][Globals.OPTION_TAG];
	}

	public static final Boolean getOptionHidden(int index) {
		return (Boolean) options[index][Globals.OPTION_HIDDEN];
	}

	/** get an option's value using it's name **/
	public static final Object getOptionValue(String tag) {
		// Returns the stored object with no fallback to the default, so an unset option gives null
		// here although the typed getters would return its default.
		Integer ptr = optionPointers.get(tag);
		Object result = null;
		if (ptr != null) {
			int idx = ptr.intValue();
			result = options[idx][Globals.OPTION_VALUE];
		} else {
			System.err.println("Globals.getOptionValue() failed.  Unknown Option Tag=" + tag);
			Thread.dumpStack();
		}
		return result;
	}
	/** get an option's boolean value using it's name **/
	public static final boolean getOptionValueBoolean(String tag) {
		// An unset value falls back to the default. String rows are true only for "true" in any
		// case; Integer and Float rows for a nonzero integer part, so a Float 0.5 gives false.
		// When value and default are both null, a String row gives false and other types hit a
		// caught exception, also giving false.
		Integer ptr = optionPointers.get(tag);
		boolean result = false;
		if (ptr != null) {
			int idx = ptr.intValue();
			Object obj = options[idx][Globals.OPTION_VALUE];
			if (obj == null)
				obj = options[idx][Globals.OPTION_DEFAULT];

			try {
				if (options[idx][Globals.OPTION_DATATYPE] == String.class) {
					result = (new Boolean((String) obj)).booleanValue();
				} else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class) {
					result = (((Integer) obj).intValue() != 0);
				} else if (options[idx][Globals.OPTION_DATATYPE] == Float.class) {
					result = (((Float) obj).intValue() != 0);
				} else if (options[idx][Globals.OPTION_DATATYPE] == Boolean.class) {
					result = ((Boolean) obj).booleanValue();
				}
			} catch (Exception e) {
				System.err.println("Globals.getOptionValueBoolean() failed.  Exception=" + e);
			}
		} else {
			System.err.println("Globals.getOptionValueBoolean() failed.  Unknown Option Tag=" + tag);
			Thread.dumpStack();
		}
		return result;
	}
	/** get an option's numeric value using it's name **/
	public static final float getOptionValueFloat(String tag) {
		// String rows are parsed with Float.parseFloat, so "1.5" gives 1.5; Boolean rows give 1 or
		// 0. Parse errors and missing values are logged and give 0.
		Integer ptr = optionPointers.get(tag);
		float result = 0;
		if (ptr != null) {
			int idx = ptr.intValue();
			Object obj = options[idx][Globals.OPTION_VALUE];
			if (obj == null)
				obj = options[idx][Globals.OPTION_DEFAULT];

			try {
				if (options[idx][Globals.OPTION_DATATYPE] == String.class) {
					result = Float.parseFloat((String) obj);
				} else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class) {
					result = ((Integer) obj).intValue();
				} else if (options[idx][Globals.OPTION_DATATYPE] == Float.class) {
					result = ((Float) obj).floatValue();
				} else if (options[idx][Globals.OPTION_DATATYPE] == Boolean.class) {
					result = (((Boolean) obj).booleanValue()) ? 1 : 0;
				}
			} catch (Exception e) {
				System.err.println("Globals.getOptionValueFloat() failed.  Exception=" + e);
			}
		} else {
			System.err.println("Globals.getOptionValueFloat() failed.  Unknown Option Tag=" + tag);
			Thread.dumpStack();
		}
		return result;
	}
	/** get an option's numeric value using it's name **/
	public static final int getOptionValueInteger(String tag) {
		// This guard lets callers ask before reset() has built the tag map and get 0; the other
		// getters lack it and need reset() to have run.
		if (optionPointers == null)
			return 0;

		Integer ptr = optionPointers.get(tag);
		int result = 0;
		if (ptr != null) {
			int idx = ptr.intValue();
			Object obj = options[idx][Globals.OPTION_VALUE];
			if (obj == null)
				obj = options[idx][Globals.OPTION_DEFAULT];

			try {
				// String rows are parsed, which is how displayNumber "1" becomes 1; text that does
				// not parse is logged and gives 0.
				if (options[idx][Globals.OPTION_DATATYPE] == String.class) {
					result = Integer.parseInt((String) obj);
				} else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class) {
					result = ((Integer) obj).intValue();
				} else if (options[idx][Globals.OPTION_DATATYPE] == Float.class) {
					// Float values are truncated toward zero: screenAspect 2.625 gives 2.
					result = ((Float) obj).intValue();
				} else if (options[idx][Globals.OPTION_DATATYPE] == Boolean.class) {
					result = (((Boolean) obj).booleanValue()) ? 1 : 0;
				}
			} catch (Exception e) {
				System.err.println("Globals.getOptionValueInteger() failed.  Exception=" + e);
			}
		} else {
			System.err.println("Globals.getOptionValueInteger() failed.  Unknown Option Tag=" + tag);
			Thread.dumpStack();
		}
		return result;
	}
	/**
	 * Get the value of an option using it's tag.  Will attempt to use the defaut if none set
	 * @param tag
	 */
	public static final String getOptionValueString(String tag) {
		// Uses the default and the expanded cache, so rows flagged for expansion come back with
		// their $(tag) references replaced.
		return getOptionValueString(tag, true);
	}
	/** get an option's string value using it's name **/
	public static final String getOptionValueString(String tag, boolean useDefault) {
		return getOptionValueString(tag, useDefault, true);
	}

	/**
	 * get an option's raw list value using it's name
	 * @param tag The tag name of the option to get
	 * @param useDefault if true, return default value if none set
	 * @return The option value
	 */
	public static final String getRawOptionValueListString(String tag, boolean useDefault) {
		// Same conversion as getOptionValueListString with no cache, no expansion and no directory
		// creation; Float and Boolean rows give null.
		Integer ptr = optionPointers.get(tag);
		String result = null;
		if (ptr != null) {
			int idx = ptr.intValue();
			Object obj = options[idx][Globals.OPTION_VALUE];
			if (obj == null && useDefault)
				obj = options[idx][Globals.OPTION_DEFAULT];
			if (obj == null)
				return null;

			try {
				if (options[idx][Globals.OPTION_DATATYPE] == String.class) {
					result = (String) obj;
				} else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class) {
					String[] list = (String[]) options[idx][Globals.OPTION_DATALIST];
					result = list[((Integer) obj).intValue()];
				}
			} catch (Exception e) {
				System.err.println("Globals.getRawOptionValueListString() failed.  Exception=" + e);
			}

		} else {
			System.err.println("Globals.getRawOptionValueListString() failed.  Unknown Option Tag=" + tag);
			Thread.dumpStack();
		}
		return result;
	}

	/** get an option's possible List value using it's name **/
	public static final String getOptionValueListString(String tag, boolean useDefault, boolean useExpandedCache) {
		// Like getOptionValueString, except an Integer row with a choice list returns the entry
		// its value indexes, so debugNotifyLevel 6 returns AppxDebug.severityText[6]; Float and
		// Boolean rows produce null.
		Integer ptr = optionPointers.get(tag);
		String result = null;
		if (ptr != null) {
			int idx = ptr.intValue();

			// A cached expansion is reused unless the caller bypasses the cache. A missing value
			// returns before anything is stored, so unset options are looked up again on every
			// call.
			if (expandedCache[idx] == null || !useExpandedCache) {
				Object obj = options[idx][Globals.OPTION_VALUE];
				if (obj == null && useDefault)
					obj = options[idx][Globals.OPTION_DEFAULT];
				if (obj == null)
					return null;

				try {
					if (options[idx][Globals.OPTION_DATATYPE] == String.class) {
						result = (String) obj;
					} else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class) {
						String[] list = (String[]) options[idx][Globals.OPTION_DATALIST];
						result = list[((Integer) obj).intValue()];
					}
				} catch (Exception e) {
					System.err.println("Globals.getOptionValueListString() failed.  Exception=" + e);
				}

				// The cache array is shared with getOptionValueString, so whichever of the two
				// fills a row's entry first decides the cached form the other then returns.
				if (useExpandedCache) {
					if (options[idx][Globals.OPTION_EXPANDSTRING] == Boolean.TRUE)
						expandedCache[idx] = expandAppxString(result, false);
					else
						expandedCache[idx] = result;
					// Directories are created while the cache is being filled, so an expanded path
					// such as cachePath gets its directories the first time it is read through the
					// cache, and again after the entry is cleared.
					if (options[idx][Globals.OPTION_CREATEDIRS] == Boolean.TRUE)
						Secure.createDirs(expandedCache[idx]);
				}
			}
			if (useExpandedCache)
				result = expandedCache[idx];
		} else {
			System.err.println("Globals.getOptionValueListString() failed.  Unknown Option Tag=" + tag);
			Thread.dumpStack();
		}
		return result;
	}
	/**
	 * get an option's value using it's name
	 * @param tag The tag name of the option to get
	 * @param useDefault if true, return default value if none set
	 * @return The option value
	 */
	public static final String getRawOptionValueString(String tag, boolean useDefault) {
		// No expansion, no cache and no directory creation; saveToIniFile relies on this so
		// templates are saved as written.
		Integer ptr = optionPointers.get(tag);
		String result = null;
		if (ptr != null) {
			int idx = ptr.intValue();
			Object obj = options[idx][Globals.OPTION_VALUE];
			if (obj == null && useDefault)
				obj = options[idx][Globals.OPTION_DEFAULT];
			if (obj == null)
				return null;


			try {
				if (options[idx][Globals.OPTION_DATATYPE] == String.class)
					result = (String) obj;
				else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class)
					result = ((Integer) obj).toString();
				else if (options[idx][Globals.OPTION_DATATYPE] == Float.class)
					result = ((Float) obj).toString();
				else if (options[idx][Globals.OPTION_DATATYPE] == Boolean.class)
					result = ((Boolean) obj).toString();
			} catch (Exception e) {
				System.err.println("Globals.getRawOptionValueString() failed.  Exception=" + e);
			}

		} else {
			System.err.println("Globals.getRawOptionValueString() failed.  Unknown Option Tag=" + tag);
			Thread.dumpStack();
		}
		return result;
	}

	/**
	 * Get the value of an option using it's tag
	 * @param tag The tag name of the option to get
	 * @param useDefault if true, return default value if none set
	 * @param useExpandedCache If true, use cached expanded values
	 */
	public static final String getOptionValueString(String tag, boolean useDefault, boolean useExpandedCache) {
		// With useExpandedCache true, the first read converts the value, expands it when the row's
		// expand flag is set, creates directories when its create-dirs flag is set, and stores the
		// result. A setter clears only its own row's entry, so a row embedding $(remoteHost) keeps
		// its old expansion after remoteHost changes, until resetExpandedCache runs.
		Integer ptr = optionPointers.get(tag);
		String result = null;
		if (ptr != null) {
			int idx = ptr.intValue();

			// The same cache rule as getOptionValueListString applies. When useExpandedCache is
			// false, the raw value is returned: it is not expanded, no directories are created and
			// nothing is stored.
			if (expandedCache[idx] == null || !useExpandedCache) {
				Object obj = options[idx][Globals.OPTION_VALUE];
				if (obj == null && useDefault)
					obj = options[idx][Globals.OPTION_DEFAULT];
				if (obj == null)
					return null;


				try {
					if (options[idx][Globals.OPTION_DATATYPE] == String.class)
						result = (String) obj;
					else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class)
						result = ((Integer) obj).toString();
					else if (options[idx][Globals.OPTION_DATATYPE] == Float.class)
						result = ((Float) obj).toString();
					else if (options[idx][Globals.OPTION_DATATYPE] == Boolean.class)
						result = ((Boolean) obj).toString();
				} catch (Exception e) {
					System.err.println("Globals.getOptionValueString() failed.  Exception=" + e);
				}
				if (useExpandedCache) {
					if (options[idx][Globals.OPTION_EXPANDSTRING] == Boolean.TRUE)
						expandedCache[idx] = expandAppxString(result, false);
					else
						expandedCache[idx] = result;
					if (options[idx][Globals.OPTION_CREATEDIRS] == Boolean.TRUE)
						Secure.createDirs(expandedCache[idx]);
				}
			}
			if (useExpandedCache)
				result = expandedCache[idx];
		} else {
			System.err.println("Globals.getOptionValueString() failed.  Unknown Option Tag=" + tag);
			Thread.dumpStack();
		}
		return result;
	}

	/**
	 * Replaces $(name) references with option values and then Java system properties. The short
	 * aliases host, user, pathname, pid and port are first rewritten to option tags. Referenced
	 * options are read through getOptionValueString, so their own references are expanded first.
	 * Example: cachePath's default $(cacheRoot), $(host), $(port) becomes $(cacheRoot),
	 * $(remoteHost), $(remotePort); with remoteHost unset and remotePort at its default 0, the
	 * host part becomes empty and the port part 0.
	 */
	public static final String expandAppxString(String tokenizedString, boolean adjustSlashes) {
		if (tokenizedString == null)
			return null;

		// Text without "$(" skips every lookup and comes back unchanged.
		if (tokenizedString.indexOf("$(") < 0)
			return tokenizedString;
		// replace() changes the first occurrence only, so an alias used twice in one string is
		// rewritten once.
		tokenizedString = replace(tokenizedString, "$(host)", "$(remoteHost)");
		tokenizedString = replace(tokenizedString, "$(user)", "$(remoteUser)");
		tokenizedString = replace(tokenizedString, "$(pathname)", "$(enginePath)");
		tokenizedString = replace(tokenizedString, "$(pid)", "$(lastPid)");
		tokenizedString = replace(tokenizedString, "$(port)", "$(remotePort)");

		// Local connections use localhost as host. The test is case-sensitive on "Local", unlike
		// the case-insensitive "remote" test in newInstance.
		if (getOptionValueString("lastTab") != null && getOptionValueString("lastTab").equals("Local"))
			tokenizedString = replace(tokenizedString, "$(remoteHost)", "localhost");

		// $(now) gives the 16-character timestamp from now() and $(rndByte) a three-digit value
		// from 000 to 127.
		if (tokenizedString.indexOf("$(now)") >= 0)
			tokenizedString = replace(tokenizedString, "$(now)", now(Globals.DATE_FORMAT_APPX_RAW));
		if (tokenizedString.indexOf("$(rndByte)") >= 0)
			tokenizedString = replace(tokenizedString, "$(rndByte)", rndByteString());

		// Tags are tried in table order and each is replaced at its first occurrence only; header
		// rows are tried too. Reading a referenced row may create its directories through the
		// cache in getOptionValueString.
		for (Object[] option : options) {
			if (tokenizedString.indexOf("$(" + option[OPTION_TAG] + ")") >= 0)
				tokenizedString = replace(tokenizedString, "$(" + option[OPTION_TAG] + ")", getOptionValueString((String) option[OPTION_TAG]));
		}

		// java system properties finish it off
		Properties prop = System.getProperties();
		// System properties fill in names no option matched, for example $(user.home) or
		// $(java.io.tmpdir).
		for (Enumeration<Object> e = prop.keys(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			String val = (String) prop.get(key);

			if (tokenizedString.indexOf("$(" + key + ")") >= 0)
				tokenizedString = replace(tokenizedString, "$(" + key + ")", val);
		}

		// adjustSlashes turns slashes of the other kind into the platform separator: on Windows
		// "a/b" becomes "a\b", elsewhere "a\b" becomes "a/b".
		if (adjustSlashes) {
			if (File.separatorChar == '/')
				tokenizedString = tokenizedString.replace('\\', '/');
			else
				tokenizedString = tokenizedString.replace('/', '\\');
		}

		return tokenizedString;

	}

	/** rebuild the AppxDebug.debugMask bits from the log options **/
	public static final void updateDebugMask() {
		// Starts from 0 and adds one power of two per enabled log option, from 1 for
		// logClassCreation to 16384 for logFileTransfers, so earlier bits do not survive. With the
		// defaults only logConsoleToFile is on, giving 1024; turning on logServerRequests as well
		// gives 1026.
		AppxDebug.debugMask = 0;
		if (getOptionValueBoolean("logClassCreation"))
			AppxDebug.debugMask++;
		if (getOptionValueBoolean("logServerRequests"))
			AppxDebug.debugMask += 2;
		if (getOptionValueBoolean("logObjectEvents"))
			AppxDebug.debugMask += 4;
		if (getOptionValueBoolean("logTokenScanList"))
			AppxDebug.debugMask += 8;
		if (getOptionValueBoolean("logGetFileList"))
			AppxDebug.debugMask += 16;
		if (getOptionValueBoolean("logGetFieldList"))
			AppxDebug.debugMask += 32;
		if (getOptionValueBoolean("logBitsSent"))
			AppxDebug.debugMask += 64;
		if (getOptionValueBoolean("logBitsRecv"))
			AppxDebug.debugMask += 128;
		if (getOptionValueBoolean("logKeyboardEvents"))
			AppxDebug.debugMask += 256;
		if (getOptionValueBoolean("logTopBoxTitle"))
			AppxDebug.debugMask += 512;
		if (getOptionValueBoolean("logConsoleToFile"))
			AppxDebug.debugMask += 1024;
		if (getOptionValueBoolean("logKeyboardEventStack"))
			AppxDebug.debugMask += 2048;
		if (getOptionValueBoolean("logRawWidgetData"))
			AppxDebug.debugMask += 4096;
		if (getOptionValueBoolean("logRawEventData"))
			AppxDebug.debugMask += 8192;
		if (getOptionValueBoolean("logFileTransfers"))
			AppxDebug.debugMask += 16384;
	}

	/** toolbar content height in pixels, with room for a text label unless the style is icons only **/
	public static final int getToolbarContentHeight() {
		// Adds 16 pixels for a text label unless the style is "Icons": "Both" with Large icons
		// gives 32 + 16 = 48, and "Text" gives 0 + 16 = 16.
		if (!getOptionValueString("toolbarStyle").equals("Icons"))
			return getToolbarIconHeight() + 16;
		return getToolbarIconHeight();
	}

	/** toolbar icon height in pixels from the toolbarIconSize option, 0 for a text only toolbar **/
	public static final int getToolbarIconHeight() {
		// A text-only toolbar has no icon. Sizes match in any letter case: Small 16, Medium 24,
		// Large 32; an unset or unknown size falls back to 24.
		if (getOptionValueString("toolbarStyle").equals("Text"))
			return 0;
		if (getOptionValueString("toolbarIconSize") != null) {
			String iSize = getOptionValueString("toolbarIconSize");
			if (iSize.equalsIgnoreCase("Small"))
				return 16;
			if (iSize.equalsIgnoreCase("Medium"))
				return 24;
			if (iSize.equalsIgnoreCase("Large"))
				return 32;
		}
		return 24;
	}

	/** return a random byte value as a zero padded 3 digit string */
	public static final String rndByteString() {
		// Left-pads with zeros to three digits: 7 gives "007", 42 gives "042", and 127 stays
		// "127".
		String result = "" + rndByte();
		while (result.length() < 3)
			result = "0" + result;
		return result;
	}

	/** return a random number, 0-127		 */
	public static final int rndByte() {
		// nextInt(128) returns 0 through 127 inclusive.
		return random.nextInt(128);
	}

	public static final String getClientUserHome() {
		// Before reset() has built the tag map, the system property is used directly. Afterwards
		// the userHome option is read through the cache, and its create-dirs flag makes the first
		// such read pass the path to Secure.createDirs.
		if (optionPointers == null)
			return getSysProp("user.home") + File.separatorChar + ".appx";
		else
			return getOptionValueString("userHome") + File.separatorChar + ".appx";
	}
	/**
	 * The options table calls this while the class initializes, before reset(), to fill the
	 * userHome and clientHome defaults.
	 */
	private static final String getSysProp(String s) {
		return Secure.getSystemProperty(s);
	}

	/**
	 * Method isISOControl
	 * 
	 * 
	 * Returns <tt>true</tt> if the character is a control character or one of the characters '!' through '('
	 *
	 * 
	 * @param ch
	 * 
	 */
	public static boolean isISOControl(char ch) {

		// '!' through '(' (0x21 to 0x28) count as control characters as well; the space itself
		// does not. Example: '#' gives true and ')' gives false.
		if (Character.isISOControl(ch))
			return true;
		else if (ch > ' ' && ch <= '(')
			return true;
		else
			return false;
	}

	/** 
	 * Return true if system is running Windows
	 **/
	public static boolean isWindowsOS() {
		// Looks for "Windows" anywhere in os.name, case-sensitively.
		if (System.getProperty("os.name").indexOf("Windows") != -1)
			return true;
		else
			return false;
	}

	/** launch an editor window to set user options for this login profile preference.ini settings **/
	public static final void launchEditor() {
		// Choice lists are filled first so the list rows carry them when PropertySheet is built;
		// launchEditorNoSave passes false as the first argument where this passes true.
		populateScanLists();
		new PropertySheet(true, null);
	}

	/** launch an editor window to set user options for this login profile preference.ini settings **/
	public static final void launchEditorNoSave() {
		launchEditorNoSave(null);
	}

	/**
	 * launch an editor window to set user options
	 * 
	 * @param optionSection  option section name; currently not used
	 **/
	public static final void launchEditorNoSave(String optionSection) {

		// Same list filling as launchEditor; the section argument is not passed on to
		// PropertySheet.
		populateScanLists();
		new PropertySheet(false, null);
	}
	/**
	 * Fill the option lists from the client platform
	 * 
	 */
	private static final void populateScanLists() {
		// The block runs while tileModeList is null, rebuilding every list and pushing each into
		// its row.
		if (tileModeList == null) {
			iconSizeList = new String[] {"Small", "Medium", "Large"};
			iconStyleList = new String[] {"Icons", "Text", "Both"};
			SSLModeList = new String[] {"required", "optional", "disabled"};


			fontList = getFontList();
			encodingList = getEncodingList();
			GraphicsEnvironment ge = GraphicsEnvironment.
			getLocalGraphicsEnvironment();
			gDevs = ge.getScreenDevices();
			// Displays are numbered from 1 to match the 1-based displayNumber option; two screens
			// give {"1", "2"}.
			displayList = new String[gDevs.length];
			for (int i = 0; i < gDevs.length; i++) {
				displayList[i] = "" + (i + 1);
			}

			// setOptionList is needed because the rows hold the references copied when the table
			// was built, not these fields.
			setOptionList("baseTilingMode", tileModeList);
			setOptionList("toolbarIconSize", iconSizeList);
			setOptionList("toolbarStyle", iconStyleList);
			setOptionList("baseFontName", fontList);
			setOptionList("characterEncoding", encodingList);
			setOptionList("displayNumber", displayList);
			setOptionList("SSLMode", SSLModeList);
		}
	}
	/** Current timestamp in string format */
	public static final String now(String format) {
		// A null format uses the raw Appx pattern. The text is cut to 16 characters, so a format
		// whose output is shorter throws StringIndexOutOfBoundsException. With the raw pattern,
		// yyyyMMddHHmmss takes 14 characters and SS prints milliseconds with at least two digits:
		// 345 ms gives "345" and the cut keeps "34", while 7 ms gives "07".
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		SimpleDateFormat sdf;
		if (format == null) {
			sdf = new SimpleDateFormat(Globals.DATE_FORMAT_APPX_RAW);
		} else {
			sdf = new SimpleDateFormat(format);
		}
		sdf.setTimeZone(TimeZone.getDefault());
		return sdf.format(cal.getTime()).substring(0, 16);
	}

	/**
	 * Case insensitive search and replace routine, replaces the first occurrence only
	 * 
	 * @param searchTarget
	 * @param searchString
	 * @param newString
	 * @return searchTarget with the first match of searchString replaced by newString
	 */
	public static final String replace(String searchTarget, String searchString, String newString) {
		// Matching ignores case and only the first occurrence changes: replacing "$(host)" with
		// "x" in "A $(HOST) b" gives "A x b". A null target or search string returns the target
		// unchanged, and a null newString removes the match.
		if (searchTarget == null || searchString == null)
			return searchTarget;

		// Both sides are lower-cased for the search, and the index found is then applied to the
		// original text.
		int index = searchTarget.toLowerCase().indexOf(searchString.toLowerCase());
		if (index < 0)
			return searchTarget;
		else {
			String leftPart, rightPart;
			leftPart = (index > 0) ? searchTarget.substring(0, index) : "";
			String replacement = (newString != null) ? newString : "";

			// The right part is empty when the match ends the string.
			rightPart = (index + searchString.length() < searchTarget.length()) ? searchTarget.substring(index + searchString.length()) : "";

			return leftPart + replacement + rightPart;
		}
	}

	/**
	 * A fresh array drops every cached expansion, so each value is recomputed, and its directories
	 * created again where flagged, on its next read.
	 */
	public static final void resetExpandedCache() {
		expandedCache = new String[options.length];
	}

	/**
	 * Stored option values live in the static rows and survive this call. Tags map to row numbers,
	 * and where a tag occurs twice, such as presentationMode in Experimental and Startup, the
	 * later row wins, so lookups by tag reach the Startup row. The new Globals instance drops the
	 * previous INI file state.
	 */
	public static final void reset() {
		defaultEditInsets = null;
		currentGlobals = new Globals();
		optionPointers = new Hashtable<Object, Integer>();
		for (int i = 0; i < options.length; i++)
			optionPointers.put(options[i][Globals.OPTION_TAG], new Integer(i));
		resetExpandedCache();

	}

	/**save current Globals to inifile. If ifile is null, assume default profile name**/
	public static final void save(String profileName) {
		// Saves through the current instance, whose ini object must come from an earlier
		// setIniFile.
		getCurrentGlobals().saveToIniFile(profileName, false);
	}
	/**save current Globals to inifile. If ifile is null, assume default profile name, forced is true for one time saves**/
	public static final void save(String profileName, boolean forceUpdate) {
		// forceUpdate is passed on to saveToIniFile unchanged.
		getCurrentGlobals().saveToIniFile(profileName, forceUpdate);
	}

	/**
	 * Instances carry only INI file state and server constants; option values are static and
	 * shared by every instance.
	 */
	public Globals() {
		super();
	}

	public static Globals getCurrentGlobals() {
		// Creating the instance through reset() also builds the tag map and cache, so the first
		// call here makes the static lookups usable.
		if (currentGlobals == null)
			Globals.reset();
		return currentGlobals;
	}
	/**
	 * Swaps the instance without rebuilding the tag map or cache; the new instance brings its own
	 * ini state.
	 */
	public static void setCurrentGlobals(Globals currentGlobals) {
		Globals.currentGlobals = currentGlobals;
	}

	/**
	 * reset() must come first because it creates the instance that receives the path; assigning
	 * the path before it would leave it on an instance about to be replaced. Loading then reads
	 * the profile into the static rows.
	 */
	public static final void setIniFile(String iniFile, String profileName) {
		Globals.reset();
		Globals.getCurrentGlobals().iniFile = iniFile;
		Globals.getCurrentGlobals().loadFromIniFile(profileName);
	}

	public static final String getIniFile() {
		// A null path means preferences.ini inside the client user home, i.e. the userHome option
		// followed by .appx.
		return (getCurrentGlobals().iniFile == null) ? getIniFileDefault() : getCurrentGlobals().iniFile;
	}

	private static final String getIniFileDefault() {
		return getClientUserHome() + File.separatorChar + Globals.DEFAULT_INI_FILENAME;
	}

	/**
	 * A null value restores the row's old-value column, which is Boolean.TRUE for embedApplet and
	 * showDateScans and null for the other rows, so those become unset. Other text is converted by
	 * data type as in setOptionValue(String), but the force-save flag is left alone and empty text
	 * is converted rather than unset, so an empty Integer value fails and is logged.
	 */
	public static final void setOptionOldValue(String tag, String value) {

		Integer ptr = optionPointers.get(tag);
		if (ptr != null) {
			int idx = ptr.intValue();
			expandedCache[idx] = null;

			if (value == null)
				options[idx][Globals.OPTION_VALUE] = options[idx][Globals.OPTION_OLD_VAL];
			else
				try {
					if (options[idx][Globals.OPTION_DATATYPE] == String.class)
						options[idx][Globals.OPTION_VALUE] = value;
					else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class)
						options[idx][Globals.OPTION_VALUE] = new Integer(value);
					else if (options[idx][Globals.OPTION_DATATYPE] == Float.class)
						options[idx][Globals.OPTION_VALUE] = new Float(value);
					else if (options[idx][Globals.OPTION_DATATYPE] == Boolean.class)
						options[idx][Globals.OPTION_VALUE] = new Boolean(value);
				} catch (Exception e) {
					System.err.println("Globals.setOptionOldValue() failed.  Exception=" + e);
				}
		} else {
			System.err.println("Globals.setOptionOldValue() failed.  Unknown Option Tag=" + tag);
			Thread.dumpStack();
		}
	}

	/**
	 * Set the value of an option using it's tag
	 * 
	 * @param tag The tag name of the option to set
	 * @param value The boolean value to set
	 */
	public static final void setOptionValue(String tag, boolean value) {
		setOptionValue(tag, value, false);
	}
	/**
	 * Set the value of an option using it's tag
	 * 
	 * @param tag The tag name of the option to set
	 * @param value The boolean value to set
	 * @param force If true, also set the option's force flag. Force flags "One time" overwrites or changes
	 */
	public static final void setOptionValue(String tag, boolean value, boolean force) {
		// Clears the row's cache entry, then sets force-save to true when forced or copies the
		// autosave flag, so an unforced set undoes an earlier forced one. String rows get "true"
		// or "false", Integer rows 1 or 0, Float rows 1.0 or 0.0.
		Integer ptr = optionPointers.get(tag);
		if (ptr != null) {
			int idx = ptr.intValue();
			expandedCache[idx] = null;
			if (force)
				options[idx][Globals.OPTION_FORCESAVE] = Boolean.TRUE;
			else
				options[idx][Globals.OPTION_FORCESAVE] = options[idx][Globals.OPTION_AUTOSAVE];

			try {
				if (options[idx][Globals.OPTION_DATATYPE] == String.class)
					options[idx][Globals.OPTION_VALUE] = "" + value;
				else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class)
					options[idx][Globals.OPTION_VALUE] = new Integer((value) ? 1 : 0);
				else if (options[idx][Globals.OPTION_DATATYPE] == Float.class)
					options[idx][Globals.OPTION_VALUE] = new Float((value) ? 1 : 0);
				else if (options[idx][Globals.OPTION_DATATYPE] == Boolean.class)
					options[idx][Globals.OPTION_VALUE] = new Boolean(value);
			} catch (Exception e) {
				System.err.println("Globals.setOptionValue() failed.  Exception=" + e);
			}
		} else {
			System.err.println("Globals.setOptionValue() failed.  Unknown Option Tag=" + tag);
		}
	}

	/**
	 * Set the value of an option using it's tag
	 * 
	 * @param tag The tag name of the option to set
	 * @param value The float value to set
	 */
	public static final void setOptionValue(String tag, float value) {
		setOptionValue(tag, value, false);
	}

	/**
	 * Set the value of an option using it's tag
	 * 
	 * @param tag The tag name of the option to set
	 * @param value The float value to set
	 * @param force If true, also set the option's force flag. Force flags "One time" overwrites or changes
	 */
	public static final void setOptionValue(String tag, float value, boolean force) {
		// Integer rows truncate, so 2.9 stores 2; Boolean rows are true for a nonzero value;
		// String rows get Java's float text, so 1.0 becomes "1.0".
		Integer ptr = optionPointers.get(tag);
		if (ptr != null) {
			int idx = ptr.intValue();
			expandedCache[idx] = null;
			if (force)
				options[idx][Globals.OPTION_FORCESAVE] = Boolean.TRUE;
			else
				options[idx][Globals.OPTION_FORCESAVE] = options[idx][Globals.OPTION_AUTOSAVE];

			try {
				if (options[idx][Globals.OPTION_DATATYPE] == String.class)
					options[idx][Globals.OPTION_VALUE] = "" + value;
				else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class)
					options[idx][Globals.OPTION_VALUE] = new Integer((int) value);
				else if (options[idx][Globals.OPTION_DATATYPE] == Float.class)
					options[idx][Globals.OPTION_VALUE] = new Float(value);
				else if (options[idx][Globals.OPTION_DATATYPE] == Boolean.class)
					options[idx][Globals.OPTION_VALUE] = new Boolean((value != 0));
			} catch (Exception e) {
				System.err.println("Globals.setOptionValue() failed.  Exception=" + e);
			}
		} else {
			System.err.println("Globals.setOptionValue() failed.  Unknown Option Tag=" + tag);
		}
	}

	/**
	 * Set the value of an option using it's tag
	 * 
	 * @param tag The tag name of the option to set
	 * @param value The integer value to set
	 */
	public static final void setOptionValue(String tag, int value) {
		setOptionValue(tag, value, false);
	}

	/**
	 * Set the value of an option using it's tag
	 * 
	 * @param tag The tag name of the option to set
	 * @param value The integer value to set
	 * @param force If true, also set the option's force flag. Force flags "One time" overwrites or changes
	 */
	public static final void setOptionValue(String tag, int value, boolean force) {

		// String rows get the decimal text, so displayNumber 1 is stored as "1"; Float rows store
		// 3 as 3.0; Boolean rows are true for a nonzero value.
		Integer ptr = optionPointers.get(tag);
		if (ptr != null) {
			int idx = ptr.intValue();
			expandedCache[idx] = null;
			if (force)
				options[idx][Globals.OPTION_FORCESAVE] = Boolean.TRUE;
			else
				options[idx][Globals.OPTION_FORCESAVE] = options[idx][Globals.OPTION_AUTOSAVE];

			try {
				if (options[idx][Globals.OPTION_DATATYPE] == String.class)
					options[idx][Globals.OPTION_VALUE] = "" + value;
				else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class)
					options[idx][Globals.OPTION_VALUE] = new Integer(value);
				else if (options[idx][Globals.OPTION_DATATYPE] == Float.class)
					options[idx][Globals.OPTION_VALUE] = new Float(value);
				else if (options[idx][Globals.OPTION_DATATYPE] == Boolean.class)
					options[idx][Globals.OPTION_VALUE] = new Boolean((value != 0));
			} catch (Exception e) {
				System.err.println("Globals.setOptionValue() failed.  Exception=" + e);
			}
		} else {
			System.err.println("Globals.setOptionValue() failed.  Unknown Option Tag=" + tag);
		}
	}

	/**
	 * Set the value of an option using it's tag
	 * 
	 * @param tag The tag name of the option to set
	 * @param value The String value to set
	 */
	public static final void setOptionValue(String tag, String value) {
		setOptionValue(tag, value, false);
	}

	/**
	 * set the option List object to the list from a scan of the client OS hardware platform
	 * 
	 * @param tag option tag to set the list of
	 * @param newList newList object to set
	 */
	private static final void setOptionList(String tag, String[] newList) {

		// Unknown tags are skipped without a message, unlike the setters; the row's cached value
		// is not cleared.
		Integer ptr = optionPointers.get(tag);
		if (ptr != null) {
			int idx = ptr.intValue();
			options[idx][Globals.OPTION_DATALIST] = newList;
		}
	}

	/**
	 * Set the Value of an option from it's List equivelent
	 * 
	 * @param tag The tag name of the option to set the value of
	 * @param value the String value of the List value to map to a numeric option value
	 * @param force If true, also set the option's force flag. Force flags "One time" overwrites or changes
	 */
	public static final void setOptionListValue(String tag, String value, boolean force) {

		// Maps a displayed choice back to a stored value. String rows store the text itself;
		// Integer rows store the index of the first entry equal to the text, case-sensitively, so
		// the third entry stores 2. Text not in the list leaves the old value, a row without a
		// list fails inside the try and is logged, and Float and Boolean rows store nothing.
		Integer ptr = optionPointers.get(tag);
		if (ptr != null) {
			int idx = ptr.intValue();
			expandedCache[idx] = null;
			if (force)
				options[idx][Globals.OPTION_FORCESAVE] = Boolean.TRUE;
			else
				options[idx][Globals.OPTION_FORCESAVE] = options[idx][Globals.OPTION_AUTOSAVE];
			// Null or empty text unsets the row, so reads that use defaults fall back to its
			// default.
			if (value == null || value.length() == 0) {
				options[idx][Globals.OPTION_VALUE] = null;
				return;
			}
			try {
				if (options[idx][Globals.OPTION_DATATYPE] == String.class)
					options[idx][Globals.OPTION_VALUE] = value;
				else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class) {
					String[] list = (String[]) options[idx][Globals.OPTION_DATALIST];
					for (int i = 0; i < list.length; i++) {
						if (list[i].equals(value)) {
							options[idx][Globals.OPTION_VALUE] = new Integer(i);
							return;
						}
					}
				}
			} catch (Exception e) {
				System.err.println("Globals.setOptionListValue() failed.  Exception=" + e);
			}
		} else {
			System.err.println("Globals.setOptionListValue() failed.  Unknown Option Tag=" + tag);
		}
	}
	/**
	 * Set the value of an option using it's tag
	 * 
	 * @param tag The tag name of the option to set
	 * @param value The String value to set
	 * @param force If true, also set the option's force flag. Force flags "One time" overwrites or changes
	 */
	public static final void setOptionValue(String tag, String value, boolean force) {

		// Text is parsed by data type: Integer and Float through their constructors, so "abc"
		// fails, is logged and keeps the previous value; Boolean through new Boolean, so "yes"
		// becomes false. loadFromIniFile and setProp both store through this method.
		Integer ptr = optionPointers.get(tag);
		if (ptr != null) {

			int idx = ptr.intValue();
			expandedCache[idx] = null;
			if (force)
				options[idx][Globals.OPTION_FORCESAVE] = Boolean.TRUE;
			else
				options[idx][Globals.OPTION_FORCESAVE] = options[idx][Globals.OPTION_AUTOSAVE];
			// Null or empty text unsets the row; getters that use defaults then return the row's
			// default.
			if (value == null || value.length() == 0) {
				options[idx][Globals.OPTION_VALUE] = null;
				return;
			}

			try {
				if (options[idx][Globals.OPTION_DATATYPE] == String.class)
					options[idx][Globals.OPTION_VALUE] = value;
				else if (options[idx][Globals.OPTION_DATATYPE] == Integer.class)
					options[idx][Globals.OPTION_VALUE] = new Integer(value);
				else if (options[idx][Globals.OPTION_DATATYPE] == Float.class)
					options[idx][Globals.OPTION_VALUE] = new Float(value);
				else if (options[idx][Globals.OPTION_DATATYPE] == Boolean.class)
					options[idx][Globals.OPTION_VALUE] = new Boolean(value);
			} catch (Exception e) {
				System.err.println("Globals.setOptionValue() failed.  Exception=" + e);
			}
		} else {
			System.err.println("Globals.setOptionValue() failed.  Unknown Option Tag=" + tag);
		}
	}
}
