/*
 * Builds an app screen in which three sliders mix a color shown on a ball, a list picker chooses a
 * Bluetooth device, and a button sends the rounded slider values to it. run() resets the
 * per-screen state, creates the form and global-variable environments, and handles each component
 * one of two ways: in the REPL it builds the component at once, otherwise it queues descriptors,
 * event pairs and property thunks in cons lists. $define() later drains those lists in a fixed
 * order to build the real screen. Events arrive at dispatchEvent or dispatchGenericEvent, which
 * look handlers up as symbols in the form environment.
 */
package valvadex.ai_vasquezmaryori98.NEOPIXELAPP_copy;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Ball;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Screen1 is both the Form activity and a Runnable module body. Its run() fills the setup lists,
 * $define() consumes them, and the handler methods at the end run when events are dispatched.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the live screen. run() sets it to null and $define() points it at this
     * instance once the module body has finished.
     */
    public static Screen1 Screen1;
    /**
     * These thunk fields are static but assigned in every constructor call, so each new Screen1
     * replaces the ModuleMethod objects left by an earlier one. Apart from the first two, they
     * come in pairs: run() passes the Repl one to addComponentWithinRepl and queues the other
     * through addToComponents.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod horizontalArrangement1ReplThunk = null;
    static ModuleMethod horizontalArrangement1Thunk = null;
    static ModuleMethod btlistReplThunk = null;
    static ModuleMethod btlistThunk = null;
    static ModuleMethod horizontalArrangement2ReplThunk = null;
    static ModuleMethod horizontalArrangement2Thunk = null;
    static ModuleMethod verticalArrangement1ReplThunk = null;
    static ModuleMethod verticalArrangement1Thunk = null;
    static ModuleMethod redSliderReplThunk = null;
    static ModuleMethod redSliderThunk = null;
    static ModuleMethod greenSliderReplThunk = null;
    static ModuleMethod greenSliderThunk = null;
    static ModuleMethod blueSliderReplThunk = null;
    static ModuleMethod blueSliderThunk = null;
    static ModuleMethod horizontalArrangement3ReplThunk = null;
    static ModuleMethod horizontalArrangement3Thunk = null;
    static ModuleMethod horizontalArrangement4ReplThunk = null;
    static ModuleMethod horizontalArrangement4Thunk = null;
    static ModuleMethod horizontalArrangement5ReplThunk = null;
    static ModuleMethod horizontalArrangement5Thunk = null;
    static ModuleMethod button1ReplThunk = null;
    static ModuleMethod button1Thunk = null;
    static ModuleMethod horizontalArrangement6ReplThunk = null;
    static ModuleMethod horizontalArrangement6Thunk = null;
    static ModuleMethod canvas1ReplThunk = null;
    static ModuleMethod canvas1Thunk = null;
    static ModuleMethod ball1ReplThunk = null;
    static ModuleMethod ball1Thunk = null;
    static ModuleMethod btciReplThunk = null;
    static ModuleMethod btciThunk = null;
    /**
     * Symbols name components, properties, events, type tags and runtime procedures. The FString
     * fields hold component class names for construction, and the IntNum fields hold the property
     * values applied by the lambda thunks.
     */
    static final SimpleSymbol symAnyType;
    static final SimpleSymbol symLookupHandler;
    static final SimpleSymbol symDispatchGenericEvent;
    static final SimpleSymbol symDispatchEvent;
    static final SimpleSymbol symSendError;
    static final SimpleSymbol symAddToFormDoAfterCreation;
    static final SimpleSymbol symAddToGlobalVars;
    static final SimpleSymbol symAddToComponents;
    static final SimpleSymbol symAddToEvents;
    static final SimpleSymbol symAddToGlobalVarEnvironment;
    static final SimpleSymbol symIsBoundInFormEnvironment;
    static final SimpleSymbol symLookupInFormEnvironment;
    static final SimpleSymbol symAddToFormEnvironment;
    static final SimpleSymbol symAndroidLogForm;
    static final SimpleSymbol symGetSimpleName;
    /**
     * Class name that $define() passes to Invoke.make together with the container object, so it
     * must name a component class whose constructor accepts that container.
     */
    static final FString btciType;
    static final SimpleSymbol symDisconnectOnError;
    static final IntNum btciDelimiterByte;
    static final SimpleSymbol symDelimiterByte;
    /**
     * Holds the same class name as btciType but is used only on the REPL path through
     * addComponentWithinRepl. Every component has such a pair of equal strings.
     */
    static final FString btciReplType;
    static final FString ball1Type;
    static final IntNum ball1Y;
    static final SimpleSymbol symY;
    static final IntNum ball1X;
    static final SimpleSymbol symX;
    static final IntNum ball1Radius;
    static final SimpleSymbol symRadius;
    static final IntNum ball1PaintColor;
    static final FString ball1ReplType;
    static final FString canvas1Type;
    static final IntNum canvas1Width;
    static final IntNum canvas1Height;
    static final SimpleSymbol symCanvas1;
    static final FString canvas1ReplType;
    static final FString horizontalArrangement6Type;
    static final IntNum horizontalArrangement6Width;
    static final IntNum horizontalArrangement6Height;
    static final SimpleSymbol symHorizontalArrangement6;
    static final FString horizontalArrangement6ReplType;
    static final SimpleSymbol symClick;
    static final SimpleSymbol symButton1Click;
    static final SimpleSymbol symTextType;
    /**
     * Argument type list for SendText, with a single text entry. Besides its type symbol, each
     * PairWithPosition cell records a file name and a position number.
     */
    static final PairWithPosition sendTextArgTypes;
    /**
     * Three any entries, one for each argument of the make a list call in Button1$Click.
     */
    static final PairWithPosition clickMakeListArgTypes;
    static final SimpleSymbol symNumberType;
    static final PairWithPosition clickBlueRoundArgTypes;
    static final PairWithPosition clickGreenRoundArgTypes;
    static final PairWithPosition clickRedRoundArgTypes;
    static final SimpleSymbol symSendText;
    static final FString button1Type;
    static final IntNum button1Width;
    static final IntNum button1TextColor;
    static final SimpleSymbol symTextColor;
    static final IntNum button1BackgroundColor;
    static final SimpleSymbol symButton1;
    static final FString button1ReplType;
    static final FString horizontalArrangement5Type;
    static final IntNum horizontalArrangement5Width;
    static final SimpleSymbol symHorizontalArrangement5;
    static final FString horizontalArrangement5ReplType;
    static final FString horizontalArrangement4Type;
    static final IntNum horizontalArrangement4Width;
    static final IntNum horizontalArrangement4Height;
    static final SimpleSymbol symHorizontalArrangement4;
    static final FString horizontalArrangement4ReplType;
    static final FString horizontalArrangement3Type;
    static final IntNum horizontalArrangement3Height;
    static final SimpleSymbol symHorizontalArrangement3;
    static final FString horizontalArrangement3ReplType;
    static final SimpleSymbol symBlueSliderPositionChanged;
    static final SimpleSymbol symListType;
    static final PairWithPosition blueMakeColorArgTypes;
    static final PairWithPosition blueMakeListArgTypes;
    static final PairWithPosition blueRoundArgTypes;
    static final FString blueSliderType;
    static final IntNum blueSliderWidth;
    static final IntNum blueSliderColorLeft;
    static final FString blueSliderReplType;
    static final SimpleSymbol symGreenSliderPositionChanged;
    static final PairWithPosition greenMakeColorArgTypes;
    static final PairWithPosition greenMakeListArgTypes;
    static final PairWithPosition greenRoundArgTypes;
    static final FString greenSliderType;
    static final IntNum greenSliderWidth;
    /**
     * Shared by GreenSlider and BlueSlider. RedSlider uses redSliderMaxValue, which holds the same
     * 100, so all three sliders have a maximum of 100.
     */
    static final IntNum sliderMaxValue;
    static final IntNum greenSliderColorLeft;
    static final FString greenSliderReplType;
    static final SimpleSymbol symPositionChanged;
    static final SimpleSymbol symRedSliderPositionChanged;
    static final PairWithPosition redMakeColorArgTypes;
    static final PairWithPosition redMakeListArgTypes;
    static final SimpleSymbol symBlueSlider;
    static final SimpleSymbol symGreenSlider;
    static final SimpleSymbol symPaintColor;
    static final SimpleSymbol symBall1;
    static final PairWithPosition redRoundArgTypes;
    static final FString redSliderType;
    static final IntNum redSliderWidth;
    /**
     * Initial RedSlider thumb position of 30. GreenSlider and BlueSlider get no ThumbPosition from
     * their thunks.
     */
    static final IntNum redSliderThumbPosition;
    static final SimpleSymbol symThumbPosition;
    static final IntNum redSliderMaxValue;
    static final SimpleSymbol symMaxValue;
    static final IntNum redSliderColorLeft;
    static final SimpleSymbol symColorLeft;
    static final SimpleSymbol symRedSlider;
    static final FString redSliderReplType;
    static final FString verticalArrangement1Type;
    static final IntNum verticalArrangement1Width;
    static final IntNum verticalArrangement1Height;
    static final SimpleSymbol symVerticalArrangement1;
    static final FString verticalArrangement1ReplType;
    static final FString horizontalArrangement2Type;
    static final IntNum horizontalArrangement2Height;
    static final SimpleSymbol symHorizontalArrangement2;
    static final FString horizontalArrangement2ReplType;
    static final SimpleSymbol symAfterPicking;
    static final SimpleSymbol symBtlistAfterPicking;
    static final PairWithPosition connectArgTypes;
    static final SimpleSymbol symConnect;
    static final SimpleSymbol symSelection;
    static final SimpleSymbol symBeforePicking;
    static final SimpleSymbol symBtlistBeforePicking;
    static final SimpleSymbol symAddressesAndNames;
    static final SimpleSymbol symBTCI;
    static final SimpleSymbol symElements;
    static final FString btlistType;
    static final SimpleSymbol symText;
    static final SimpleSymbol symFontTypeface;
    static final IntNum btlistFontSize;
    static final SimpleSymbol symFontSize;
    static final SimpleSymbol symFontBold;
    static final SimpleSymbol symBtlist;
    static final FString btlistReplType;
    static final FString horizontalArrangement1Type;
    static final IntNum horizontalArrangement1Width;
    static final SimpleSymbol symWidth;
    static final IntNum horizontalArrangement1Height;
    static final SimpleSymbol symHeight;
    static final IntNum horizontalArrangement1BackgroundColor;
    static final SimpleSymbol symBackgroundColor;
    static final IntNum verticalAlign;
    static final SimpleSymbol symAlignVertical;
    static final IntNum horizontalAlign;
    static final SimpleSymbol symAlignHorizontal;
    static final SimpleSymbol symHorizontalArrangement1;
    static final FString horizontalArrangement1ReplType;
    static final SimpleSymbol symTitle;
    static final SimpleSymbol symSizing;
    static final SimpleSymbol symShowListsAsJson;
    static final SimpleSymbol symScreenOrientation;
    static final SimpleSymbol symCloseScreenAnimation;
    static final SimpleSymbol symAppName;
    static final SimpleSymbol symBooleanType;
    static final SimpleSymbol symActionBar;
    static final SimpleSymbol symTheNullValue;
    static final SimpleSymbol symGetMessage;
    static final SimpleSymbol symScreen1;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define() sets them through SlotSet, using the symbol name
     * stored in each descriptor. Each field name must therefore equal its component symbol
     * exactly; for example, symBTCI names the field BTCI.
     */
    public BluetoothClient BTCI;
    public Ball Ball1;
    public Slider BlueSlider;
    public Button Button1;
    public Canvas Canvas1;
    public Slider GreenSlider;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    public HorizontalArrangement HorizontalArrangement3;
    public HorizontalArrangement HorizontalArrangement4;
    public HorizontalArrangement HorizontalArrangement5;
    public HorizontalArrangement HorizontalArrangement6;
    public Slider RedSlider;
    public VerticalArrangement VerticalArrangement1;
    public ListPicker btlist;
    /**
     * Queued component descriptors, each a four-element list: container symbol, class name,
     * component symbol and init thunk. addToComponents prepends to it, so the list is newest first
     * until $define() reverses it.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Pairs of component symbol and event symbol, prepended by addToEvents. $define() walks this
     * list without reversing it, so registration happens in the reverse of run() order.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Promises queued by addToFormDoAfterCreation. $define() reverses the list and forces each
     * promise before any component is built.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component symbols, handler symbols such as Button1$Click, and the Screen1 symbol to
     * their objects. run() creates it, named after the form symbol.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Holds global variable values. $define() fills it from global$Mnvars$Mnto$Mncreate by calling
     * each variable's value thunk.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Entries of the form (variable symbol, value thunk), prepended by addToGlobalVars and
     * reversed before they are evaluated.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Each ModuleMethod wraps a procedure index on the frame object created in the constructor.
     * This lets Scheme-side code, such as an environment lookup in dispatchEvent, call these
     * methods as procedures.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod btlist$BeforePicking;
    public final ModuleMethod btlist$AfterPicking;
    public final ModuleMethod RedSlider$PositionChanged;
    public final ModuleMethod GreenSlider$PositionChanged;
    public final ModuleMethod BlueSlider$PositionChanged;
    public final ModuleMethod Button1$Click;

    static {
        try {
            // readResolve returns the interned symbol for the name, so every use of a name shares
            // one object. Environment bindings and the identity-based lookups depend on that
            // single object.
            symAnyType = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            symDispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            symGetSimpleName = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            btciType = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            symDisconnectOnError = (SimpleSymbol) new SimpleSymbol("DisconnectOnError").readResolve();
            btciDelimiterByte = IntNum.make(128);
            symDelimiterByte = (SimpleSymbol) new SimpleSymbol("DelimiterByte").readResolve();
            btciReplType = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            ball1Type = new FString("com.google.appinventor.components.runtime.Ball");
            ball1Y = IntNum.make(0);
            symY = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
            ball1X = IntNum.make(12);
            symX = (SimpleSymbol) new SimpleSymbol("X").readResolve();
            ball1Radius = IntNum.make(50);
            symRadius = (SimpleSymbol) new SimpleSymbol("Radius").readResolve();
            // Colors are stored as two words so that the ARGB value stays unsigned.
            ball1PaintColor = IntNum.make(new int[]{-3355444, 0});
            ball1ReplType = new FString("com.google.appinventor.components.runtime.Ball");
            canvas1Type = new FString("com.google.appinventor.components.runtime.Canvas");
            canvas1Width = IntNum.make(-1100);
            canvas1Height = IntNum.make(-1100);
            symCanvas1 = (SimpleSymbol) new SimpleSymbol("Canvas1").readResolve();
            canvas1ReplType = new FString("com.google.appinventor.components.runtime.Canvas");
            horizontalArrangement6Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement6Width = IntNum.make(-1040);
            horizontalArrangement6Height = IntNum.make(-1020);
            symHorizontalArrangement6 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement6").readResolve();
            horizontalArrangement6ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            symClick = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            symButton1Click = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            symTextType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            sendTextArgTypes = PairWithPosition.make(symTextType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    643569);
            // Built from the innermost call outward: the last cell ends with LList.Empty, and each
            // outer call prepends another any entry, giving a three-entry list.
            clickMakeListArgTypes = PairWithPosition.make(symAnyType,
                    PairWithPosition.make(symAnyType,
                    PairWithPosition.make(symAnyType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    643546),
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    643542),
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    643537);
            symNumberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            clickBlueRoundArgTypes = PairWithPosition.make(symNumberType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    643516);
            clickGreenRoundArgTypes = PairWithPosition.make(symNumberType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    643402);
            clickRedRoundArgTypes = PairWithPosition.make(symNumberType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    643287);
            symSendText = (SimpleSymbol) new SimpleSymbol("SendText").readResolve();
            button1Type = new FString("com.google.appinventor.components.runtime.Button");
            button1Width = IntNum.make(-1040);
            button1TextColor = IntNum.make(new int[]{-1, 0});
            symTextColor = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            button1BackgroundColor = IntNum.make(new int[]{-1134876, 0});
            symButton1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            button1ReplType = new FString("com.google.appinventor.components.runtime.Button");
            horizontalArrangement5Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement5Width = IntNum.make(-1040);
            symHorizontalArrangement5 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement5").readResolve();
            horizontalArrangement5ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement4Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement4Width = IntNum.make(-1100);
            horizontalArrangement4Height = IntNum.make(-1020);
            symHorizontalArrangement4 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement4").readResolve();
            horizontalArrangement4ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement3Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement3Height = IntNum.make(-1010);
            symHorizontalArrangement3 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
            horizontalArrangement3ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            symBlueSliderPositionChanged = (SimpleSymbol) new SimpleSymbol("BlueSlider$PositionChanged").readResolve();
            symListType = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            // make-color takes one list argument, so its type list has a single list entry; the
            // three slider values are packed into that list before the call.
            blueMakeColorArgTypes = PairWithPosition.make(symListType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    455117);
            blueMakeListArgTypes = PairWithPosition.make(symAnyType,
                    PairWithPosition.make(symAnyType,
                    PairWithPosition.make(symAnyType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    455094),
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    455090),
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    455085);
            blueRoundArgTypes = PairWithPosition.make(symNumberType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    454785);
            blueSliderType = new FString("com.google.appinventor.components.runtime.Slider");
            blueSliderWidth = IntNum.make(-1080);
            blueSliderColorLeft = IntNum.make(new int[]{-16776961, 0});
            blueSliderReplType = new FString("com.google.appinventor.components.runtime.Slider");
            symGreenSliderPositionChanged = (SimpleSymbol) new SimpleSymbol("GreenSlider$PositionChanged").readResolve();
            greenMakeColorArgTypes = PairWithPosition.make(symListType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    401869);
            greenMakeListArgTypes = PairWithPosition.make(symAnyType,
                    PairWithPosition.make(symAnyType,
                    PairWithPosition.make(symAnyType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    401846),
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    401842),
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    401837);
            greenRoundArgTypes = PairWithPosition.make(symNumberType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    401537);
            greenSliderType = new FString("com.google.appinventor.components.runtime.Slider");
            greenSliderWidth = IntNum.make(-1080);
            sliderMaxValue = IntNum.make(100);
            greenSliderColorLeft = IntNum.make(new int[]{-16711936, 0});
            greenSliderReplType = new FString("com.google.appinventor.components.runtime.Slider");
            symPositionChanged = (SimpleSymbol) new SimpleSymbol("PositionChanged").readResolve();
            symRedSliderPositionChanged = (SimpleSymbol) new SimpleSymbol("RedSlider$PositionChanged").readResolve();
            redMakeColorArgTypes = PairWithPosition.make(symListType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    348621);
            redMakeListArgTypes = PairWithPosition.make(symAnyType,
                    PairWithPosition.make(symAnyType,
                    PairWithPosition.make(symAnyType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    348598),
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    348594),
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    348589);
            symBlueSlider = (SimpleSymbol) new SimpleSymbol("BlueSlider").readResolve();
            symGreenSlider = (SimpleSymbol) new SimpleSymbol("GreenSlider").readResolve();
            symPaintColor = (SimpleSymbol) new SimpleSymbol("PaintColor").readResolve();
            symBall1 = (SimpleSymbol) new SimpleSymbol("Ball1").readResolve();
            redRoundArgTypes = PairWithPosition.make(symNumberType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    348289);
            redSliderType = new FString("com.google.appinventor.components.runtime.Slider");
            redSliderWidth = IntNum.make(-1080);
            redSliderThumbPosition = IntNum.make(30);
            symThumbPosition = (SimpleSymbol) new SimpleSymbol("ThumbPosition").readResolve();
            redSliderMaxValue = IntNum.make(100);
            symMaxValue = (SimpleSymbol) new SimpleSymbol("MaxValue").readResolve();
            redSliderColorLeft = IntNum.make(new int[]{-65536, 0});
            symColorLeft = (SimpleSymbol) new SimpleSymbol("ColorLeft").readResolve();
            symRedSlider = (SimpleSymbol) new SimpleSymbol("RedSlider").readResolve();
            redSliderReplType = new FString("com.google.appinventor.components.runtime.Slider");
            verticalArrangement1Type = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            verticalArrangement1Width = IntNum.make(-1100);
            verticalArrangement1Height = IntNum.make(-1025);
            symVerticalArrangement1 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            verticalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            horizontalArrangement2Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement2Height = IntNum.make(-1006);
            symHorizontalArrangement2 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            horizontalArrangement2ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            symAfterPicking = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            symBtlistAfterPicking = (SimpleSymbol) new SimpleSymbol("btlist$AfterPicking").readResolve();
            connectArgTypes = PairWithPosition.make(symTextType, LList.Empty,
                    "/tmp/1715013045874_0.33282638191583114-0/youngandroidproject/../src/valvadex/ai_sampleuser/NEOPIXELAPP_copy/Screen1.yail",
                    204944);
            symConnect = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
            symSelection = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            symBeforePicking = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
            symBtlistBeforePicking = (SimpleSymbol) new SimpleSymbol("btlist$BeforePicking").readResolve();
            symAddressesAndNames = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
            symBTCI = (SimpleSymbol) new SimpleSymbol("BTCI").readResolve();
            symElements = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
            btlistType = new FString("com.google.appinventor.components.runtime.ListPicker");
            symText = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            symFontTypeface = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            btlistFontSize = IntNum.make(18);
            symFontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            symFontBold = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            symBtlist = (SimpleSymbol) new SimpleSymbol("btlist").readResolve();
            btlistReplType = new FString("com.google.appinventor.components.runtime.ListPicker");
            horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            horizontalArrangement1Width = IntNum.make(-1100);
            symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            horizontalArrangement1Height = IntNum.make(-1010);
            symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            horizontalArrangement1BackgroundColor = IntNum.make(16777215);
            symBackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            verticalAlign = IntNum.make(2);
            symAlignVertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            horizontalAlign = IntNum.make(3);
            symAlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            symHorizontalArrangement1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            symSizing = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            symShowListsAsJson = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            symScreenOrientation = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            symCloseScreenAnimation = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            symBooleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            symActionBar = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            symTheNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            symScreen1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable from the initializer propagate unchanged, even though a
            // static block cannot declare checked exceptions.
            throw rethrow$(undeclared$);
        }
    }

    public Screen1() {
        ModuleInfo.register(this);
        // The frame object serves every ModuleMethod below; linking its $main to this instance
        // connects each index to this screen's methods.
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        // The last argument packs argument counts the way Kawa does: the minimum in the low 12
        // bits and the maximum above them. So 4097 means exactly one argument, 8194 exactly two,
        // 8193 one or two, 16388 exactly four, and 0 none.
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, symGetSimpleName, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, symAndroidLogForm, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, symAddToFormEnvironment, 8194);
        // 8193 lets lookup-in-form-environment be called with one or two arguments, matching the
        // two Java overloads with and without a default value.
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, symLookupInFormEnvironment, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, symIsBoundInFormEnvironment, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, symAddToGlobalVarEnvironment, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, symAddToEvents, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, symAddToComponents, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, symAddToGlobalVars, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, symAddToFormDoAfterCreation, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, symSendError, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, symDispatchEvent, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, symDispatchGenericEvent, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, symLookupHandler, 8194);
        // Thunks created with a null name take no arguments. This one also stores a
        // source-location string as a property.
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime6877379434492899191.scm:634");
        $define = new ModuleMethod(frame, 19, "$define", 0);
        formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        horizontalArrangement1ReplThunk = new ModuleMethod(frame, 21, null, 0);
        horizontalArrangement1Thunk = new ModuleMethod(frame, 22, null, 0);
        btlistReplThunk = new ModuleMethod(frame, 23, null, 0);
        btlistThunk = new ModuleMethod(frame, 24, null, 0);
        btlist$BeforePicking = new ModuleMethod(frame, 25, symBtlistBeforePicking, 0);
        btlist$AfterPicking = new ModuleMethod(frame, 26, symBtlistAfterPicking, 0);
        horizontalArrangement2ReplThunk = new ModuleMethod(frame, 27, null, 0);
        horizontalArrangement2Thunk = new ModuleMethod(frame, 28, null, 0);
        verticalArrangement1ReplThunk = new ModuleMethod(frame, 29, null, 0);
        verticalArrangement1Thunk = new ModuleMethod(frame, 30, null, 0);
        redSliderReplThunk = new ModuleMethod(frame, 31, null, 0);
        redSliderThunk = new ModuleMethod(frame, 32, null, 0);
        RedSlider$PositionChanged = new ModuleMethod(frame, 33, symRedSliderPositionChanged, 4097);
        greenSliderReplThunk = new ModuleMethod(frame, 34, null, 0);
        greenSliderThunk = new ModuleMethod(frame, 35, null, 0);
        GreenSlider$PositionChanged = new ModuleMethod(frame, 36, symGreenSliderPositionChanged, 4097);
        blueSliderReplThunk = new ModuleMethod(frame, 37, null, 0);
        blueSliderThunk = new ModuleMethod(frame, 38, null, 0);
        BlueSlider$PositionChanged = new ModuleMethod(frame, 39, symBlueSliderPositionChanged, 4097);
        horizontalArrangement3ReplThunk = new ModuleMethod(frame, 40, null, 0);
        horizontalArrangement3Thunk = new ModuleMethod(frame, 41, null, 0);
        horizontalArrangement4ReplThunk = new ModuleMethod(frame, 42, null, 0);
        horizontalArrangement4Thunk = new ModuleMethod(frame, 43, null, 0);
        horizontalArrangement5ReplThunk = new ModuleMethod(frame, 44, null, 0);
        horizontalArrangement5Thunk = new ModuleMethod(frame, 45, null, 0);
        button1ReplThunk = new ModuleMethod(frame, 46, null, 0);
        button1Thunk = new ModuleMethod(frame, 47, null, 0);
        Button1$Click = new ModuleMethod(frame, 48, symButton1Click, 0);
        horizontalArrangement6ReplThunk = new ModuleMethod(frame, 49, null, 0);
        horizontalArrangement6Thunk = new ModuleMethod(frame, 50, null, 0);
        canvas1ReplThunk = new ModuleMethod(frame, 51, null, 0);
        canvas1Thunk = new ModuleMethod(frame, 52, null, 0);
        ball1ReplThunk = new ModuleMethod(frame, 53, null, 0);
        ball1Thunk = new ModuleMethod(frame, 54, null, 0);
        btciReplThunk = new ModuleMethod(frame, 55, null, 0);
        btciThunk = new ModuleMethod(frame, 56, null, 0);
    }

    /**
     * One-argument form of the lookup. It uses FALSE as the not-found default, which
     * dispatchGenericEvent compares against before calling a handler.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Applies the screen's design properties, the same values the REPL branch of run() sets
     * directly. Each setAndCoerceProperty$Ex call names the target by symbol, coerces the value to
     * the given type symbol, and the last call's result is returned.
     */
    static Object lambda3() throws Throwable {
        SimpleSymbol screen = symScreen1;
        SimpleSymbol booleanType = symBooleanType;
        runtime.setAndCoerceProperty$Ex(screen, symActionBar, Boolean.TRUE, booleanType);
        SimpleSymbol textType = symTextType;
        runtime.setAndCoerceProperty$Ex(screen, symAppName, "NEOPIXELAPP", textType);
        runtime.setAndCoerceProperty$Ex(screen, symCloseScreenAnimation, "fade", textType);
        runtime.setAndCoerceProperty$Ex(screen, symScreenOrientation, "unspecified", textType);
        runtime.setAndCoerceProperty$Ex(screen, symShowListsAsJson, Boolean.TRUE, booleanType);
        runtime.setAndCoerceProperty$Ex(screen, symSizing, "Responsive", textType);
        return runtime.setAndCoerceProperty$Ex(screen, symTitle, "Change the Color!", textType);
    }

    /**
     * Sets HorizontalArrangement1's horizontal and vertical alignment, background color, height
     * and width from the static constants. lambda5 repeats the same five calls in the same order.
     */
    static Object lambda4() throws Throwable {
        SimpleSymbol component = symHorizontalArrangement1;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symAlignHorizontal, horizontalAlign, numberType);
        runtime.setAndCoerceProperty$Ex(component, symAlignVertical, verticalAlign, numberType);
        runtime.setAndCoerceProperty$Ex(component, symBackgroundColor, horizontalArrangement1BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(component, symHeight, horizontalArrangement1Height, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, horizontalArrangement1Width, numberType);
    }

    static Object lambda5() throws Throwable {
        SimpleSymbol component = symHorizontalArrangement1;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symAlignHorizontal, horizontalAlign, numberType);
        runtime.setAndCoerceProperty$Ex(component, symAlignVertical, verticalAlign, numberType);
        runtime.setAndCoerceProperty$Ex(component, symBackgroundColor, horizontalArrangement1BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(component, symHeight, horizontalArrangement1Height, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, horizontalArrangement1Width, numberType);
    }

    /**
     * Styles the list picker with bold text, font size 18, typeface "3" and the label "Bluetooth
     * List". lambda7 repeats these calls.
     */
    static Object lambda6() throws Throwable {
        SimpleSymbol component = symBtlist;
        runtime.setAndCoerceProperty$Ex(component, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(component, symFontSize, btlistFontSize, symNumberType);
        SimpleSymbol textType = symTextType;
        runtime.setAndCoerceProperty$Ex(component, symFontTypeface, "3", textType);
        return runtime.setAndCoerceProperty$Ex(component, symText, "Bluetooth List", textType);
    }

    static Object lambda7() throws Throwable {
        SimpleSymbol component = symBtlist;
        runtime.setAndCoerceProperty$Ex(component, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(component, symFontSize, btlistFontSize, symNumberType);
        SimpleSymbol textType = symTextType;
        runtime.setAndCoerceProperty$Ex(component, symFontTypeface, "3", textType);
        return runtime.setAndCoerceProperty$Ex(component, symText, "Bluetooth List", textType);
    }

    /**
     * Only the height is set for HorizontalArrangement2, and lambda9 makes the identical call.
     */
    static Object lambda8() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement2, symHeight, horizontalArrangement2Height, symNumberType);
    }

    static Object lambda9() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement2, symHeight, horizontalArrangement2Height, symNumberType);
    }

    /**
     * VerticalArrangement1 shares the alignment constants with the horizontal arrangements but has
     * its own height and width. lambda11 repeats it.
     */
    static Object lambda10() throws Throwable {
        SimpleSymbol component = symVerticalArrangement1;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symAlignHorizontal, horizontalAlign, numberType);
        runtime.setAndCoerceProperty$Ex(component, symAlignVertical, verticalAlign, numberType);
        runtime.setAndCoerceProperty$Ex(component, symHeight, verticalArrangement1Height, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, verticalArrangement1Width, numberType);
    }

    static Object lambda11() throws Throwable {
        SimpleSymbol component = symVerticalArrangement1;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symAlignHorizontal, horizontalAlign, numberType);
        runtime.setAndCoerceProperty$Ex(component, symAlignVertical, verticalAlign, numberType);
        runtime.setAndCoerceProperty$Ex(component, symHeight, verticalArrangement1Height, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, verticalArrangement1Width, numberType);
    }

    /**
     * Sets MaxValue to 100 before ThumbPosition, so the position of 30 is applied once the range
     * is already set. lambda13 repeats these four calls.
     */
    static Object lambda12() throws Throwable {
        SimpleSymbol component = symRedSlider;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symColorLeft, redSliderColorLeft, numberType);
        runtime.setAndCoerceProperty$Ex(component, symMaxValue, redSliderMaxValue, numberType);
        runtime.setAndCoerceProperty$Ex(component, symThumbPosition, redSliderThumbPosition, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, redSliderWidth, numberType);
    }

    static Object lambda13() throws Throwable {
        SimpleSymbol component = symRedSlider;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symColorLeft, redSliderColorLeft, numberType);
        runtime.setAndCoerceProperty$Ex(component, symMaxValue, redSliderMaxValue, numberType);
        runtime.setAndCoerceProperty$Ex(component, symThumbPosition, redSliderThumbPosition, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, redSliderWidth, numberType);
    }

    /**
     * GreenSlider gets a left color, the shared maximum and a width, but no ThumbPosition.
     * lambda15 is identical, and lambda16 and lambda17 do the same for BlueSlider.
     */
    static Object lambda14() throws Throwable {
        SimpleSymbol component = symGreenSlider;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symColorLeft, greenSliderColorLeft, numberType);
        runtime.setAndCoerceProperty$Ex(component, symMaxValue, sliderMaxValue, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, greenSliderWidth, numberType);
    }

    static Object lambda15() throws Throwable {
        SimpleSymbol component = symGreenSlider;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symColorLeft, greenSliderColorLeft, numberType);
        runtime.setAndCoerceProperty$Ex(component, symMaxValue, sliderMaxValue, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, greenSliderWidth, numberType);
    }

    static Object lambda16() throws Throwable {
        SimpleSymbol component = symBlueSlider;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symColorLeft, blueSliderColorLeft, numberType);
        runtime.setAndCoerceProperty$Ex(component, symMaxValue, sliderMaxValue, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, blueSliderWidth, numberType);
    }

    static Object lambda17() throws Throwable {
        SimpleSymbol component = symBlueSlider;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symColorLeft, blueSliderColorLeft, numberType);
        runtime.setAndCoerceProperty$Ex(component, symMaxValue, sliderMaxValue, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, blueSliderWidth, numberType);
    }

    static Object lambda18() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement3, symHeight, horizontalArrangement3Height, symNumberType);
    }

    static Object lambda19() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement3, symHeight, horizontalArrangement3Height, symNumberType);
    }

    /**
     * HorizontalArrangement4 holds both HorizontalArrangement5 and HorizontalArrangement6, and
     * gets the same alignment constants as the other arrangements.
     */
    static Object lambda20() throws Throwable {
        SimpleSymbol component = symHorizontalArrangement4;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symAlignHorizontal, horizontalAlign, numberType);
        runtime.setAndCoerceProperty$Ex(component, symAlignVertical, verticalAlign, numberType);
        runtime.setAndCoerceProperty$Ex(component, symHeight, horizontalArrangement4Height, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, horizontalArrangement4Width, numberType);
    }

    static Object lambda21() throws Throwable {
        SimpleSymbol component = symHorizontalArrangement4;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symAlignHorizontal, horizontalAlign, numberType);
        runtime.setAndCoerceProperty$Ex(component, symAlignVertical, verticalAlign, numberType);
        runtime.setAndCoerceProperty$Ex(component, symHeight, horizontalArrangement4Height, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, horizontalArrangement4Width, numberType);
    }

    static Object lambda22() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement5, symWidth, horizontalArrangement5Width, symNumberType);
    }

    static Object lambda23() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symHorizontalArrangement5, symWidth, horizontalArrangement5Width, symNumberType);
    }

    /**
     * Styles Button1 using three coercions: colors and width as numbers, FontBold as boolean, and
     * typeface and label text as text. lambda25 repeats it.
     */
    static Object lambda24() throws Throwable {
        SimpleSymbol component = symButton1;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symBackgroundColor, button1BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(component, symFontBold, Boolean.TRUE, symBooleanType);
        SimpleSymbol textType = symTextType;
        runtime.setAndCoerceProperty$Ex(component, symFontTypeface, "3", textType);
        runtime.setAndCoerceProperty$Ex(component, symText, "Set Color", textType);
        runtime.setAndCoerceProperty$Ex(component, symTextColor, button1TextColor, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, button1Width, numberType);
    }

    static Object lambda25() throws Throwable {
        SimpleSymbol component = symButton1;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symBackgroundColor, button1BackgroundColor, numberType);
        runtime.setAndCoerceProperty$Ex(component, symFontBold, Boolean.TRUE, symBooleanType);
        SimpleSymbol textType = symTextType;
        runtime.setAndCoerceProperty$Ex(component, symFontTypeface, "3", textType);
        runtime.setAndCoerceProperty$Ex(component, symText, "Set Color", textType);
        runtime.setAndCoerceProperty$Ex(component, symTextColor, button1TextColor, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, button1Width, numberType);
    }

    static Object lambda26() throws Throwable {
        SimpleSymbol component = symHorizontalArrangement6;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symHeight, horizontalArrangement6Height, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, horizontalArrangement6Width, numberType);
    }

    static Object lambda27() throws Throwable {
        SimpleSymbol component = symHorizontalArrangement6;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symHeight, horizontalArrangement6Height, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, horizontalArrangement6Width, numberType);
    }

    static Object lambda28() throws Throwable {
        SimpleSymbol component = symCanvas1;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symHeight, canvas1Height, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, canvas1Width, numberType);
    }

    static Object lambda29() throws Throwable {
        SimpleSymbol component = symCanvas1;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symHeight, canvas1Height, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symWidth, canvas1Width, numberType);
    }

    /**
     * Places Ball1 at X 12 and Y 0 with radius 50 and the preset paint color. The three slider
     * handlers later overwrite PaintColor.
     */
    static Object lambda30() throws Throwable {
        SimpleSymbol component = symBall1;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symPaintColor, ball1PaintColor, numberType);
        runtime.setAndCoerceProperty$Ex(component, symRadius, ball1Radius, numberType);
        runtime.setAndCoerceProperty$Ex(component, symX, ball1X, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symY, ball1Y, numberType);
    }

    static Object lambda31() throws Throwable {
        SimpleSymbol component = symBall1;
        SimpleSymbol numberType = symNumberType;
        runtime.setAndCoerceProperty$Ex(component, symPaintColor, ball1PaintColor, numberType);
        runtime.setAndCoerceProperty$Ex(component, symRadius, ball1Radius, numberType);
        runtime.setAndCoerceProperty$Ex(component, symX, ball1X, numberType);
        return runtime.setAndCoerceProperty$Ex(component, symY, ball1Y, numberType);
    }

    /**
     * Sets the Bluetooth client's DelimiterByte from btciDelimiterByte and sets DisconnectOnError
     * to true. lambda33 makes the same two calls.
     */
    static Object lambda32() throws Throwable {
        SimpleSymbol component = symBTCI;
        runtime.setAndCoerceProperty$Ex(component, symDelimiterByte, btciDelimiterByte, symNumberType);
        return runtime.setAndCoerceProperty$Ex(component, symDisconnectOnError, Boolean.TRUE, symBooleanType);
    }

    static Object lambda33() throws Throwable {
        SimpleSymbol component = symBTCI;
        runtime.setAndCoerceProperty$Ex(component, symDelimiterByte, btciDelimiterByte, symNumberType);
        return runtime.setAndCoerceProperty$Ex(component, symDisconnectOnError, Boolean.TRUE, symBooleanType);
    }

    /**
     * Returns the runtime class's simple name, for example "Slider" for a Slider.
     * dispatchGenericEvent builds this into the generic handler symbol. A null argument throws
     * NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Sets classic mode before super.onCreate, so the flag is already in place when the base
     * Form's creation runs.
     */
    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Has an empty body, so the log calls elsewhere still format their message string but nothing
     * is written.
     */
    public void androidLogForm(Object message) {}

    /**
     * Replaces any earlier binding for the same symbol. It needs run() to have created
     * form$Mnenvironment first, because put is called on it directly.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns defaultValue when the environment has not been created yet or the symbol is unbound.
     * A caller therefore gets its default back instead of an unbound-variable error.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        Environment environment = form$Mnenvironment;
        boolean hasEnvironment = environment != null;
        return hasEnvironment && environment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike the two-argument lookup, this has no null check, so it depends on run() having
     * created the environment before any event arrives.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Follows the same pattern as addToFormEnvironment but writes into the global-variable
     * environment, again replacing any existing binding for the symbol.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Stores a dotted pair such as (btlist . BeforePicking) at the front of the list.
        // $define() reads it back with car for the component and cdr for the event.
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Prepends the descriptor. $define() reads it by position: car is the container, cadr the
     * class name, caddr the component symbol and cadddr the init thunk.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
                components$Mnto$Mncreate);
    }

    /**
     * Each entry is a two-element list, read back in $define() with car for the symbol and cadr
     * for the thunk.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Thunks are prepended here and reversed in $define(), so they are forced in the order they
     * were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager, or null when the error itself is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls getMessage on the exception through Kawa's named-part lookup, then shows an alert. The
     * title is the error type for a YailRuntimeError and "Runtime Error" for anything else, and
     * the button reads "End Application". Any failure inside is rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns true only when a handler ran to completion. If the registered name is not bound, the
     * delegation is removed. If the name is bound to a different object, nothing runs and false is
     * returned.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        // Components and handlers share the form environment, so the registered name is turned
        // into its interned symbol to find the bound component.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        boolean boundInFormEnvironment = isBoundInFormEnvironment(registeredObject);
        boolean handled = false;
        if (boundInFormEnvironment) {
            // This is an identity check: the event must come from the exact object bound under the
            // name, for example the Slider stored as RedSlider by $define().
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // The handler symbol must match one bound in run(), such as
                // RedSlider$PositionChanged; otherwise the lookup returns the FALSE default.
                Object handler = lookupHandler(registeredComponentName, eventName);
                boolean isFormEvent = true;
                try {
                    // The event arguments are passed as a Scheme list, so the one-argument
                    // PositionChanged event reaches the one-argument slider handler.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (StopBlocksExecution execution) {
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // A permission failure in the form's own PermissionNeeded event is shown as an
                    // error. A failure from any other event, or from a component rather than the
                    // form, goes to PermissionDenied with the missing permission.
                    if (this != componentObject) {
                        isFormEvent = false;
                    }
                    if (isFormEvent && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    }
                } catch (Throwable exception) {
                    // Any other failure is logged, its stack trace printed and the error shown
                    // through processException. handled stays false, so the method returns false.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            // With no binding for the name, the registration is removed from EventDispatcher and
            // the method returns false without calling any handler.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    /**
     * Looks for a generic handler named "any$" + simple class name + "$" + event name; a Slider's
     * PositionChanged, for example, looks for any$Slider$PositionChanged. If no such handler is
     * bound, the FALSE default skips the call.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        Object[] nameParts = new Object[4];
        boolean isFormEvent = false;
        nameParts[0] = "any$";
        nameParts[1] = getSimpleName(componentObject);
        nameParts[2] = "$";
        nameParts[3] = eventName;
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component first, then TRUE or FALSE for
                // notAlreadyHandled, then the event's own arguments.
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution execution) {
            } catch (PermissionException exception) {
                exception.printStackTrace();
                // Routes permission failures the same way as dispatchEvent, except that the form
                // flag starts as false and is set only when the form itself is the source.
                if (this == componentObject) {
                    isFormEvent = true;
                }
                if (isFormEvent && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Turns both names into strings, keeping null as null, then looks up the symbol
     * EventDispatcher.makeFullEventName builds from them. FALSE is returned when that symbol is
     * unbound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Runs the module body, then builds the screen in a fixed order: event registration,
     * after-creation promises, components in declaration order, global variables, property thunks,
     * and finally callInitialize for each component. A malformed list raises WrongType, and a
     * YailRuntimeError goes to processException.
     */
    @Override
    public void $define() {
        try {
            // Makes Scheme the default language before run() evaluates any of the module's Kawa
            // code.
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failing module body is reported but does not stop setup; the rest of $define()
                // continues with whatever lists had been queued.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen1 = this;
            // Top-level components name the Screen1 symbol as their container, so it must be bound
            // before the construction loop looks containers up.
            addToFormEnvironment(symScreen1, this);
            Pair eventPair;
            for (Object eventRest = events$Mnto$Mnregister; eventRest != LList.Empty; eventRest = eventPair.getCdr()) {
                try {
                    // Each tail is cast to Pair; a malformed list raises WrongType naming the
                    // offending value instead of a bare ClassCastException.
                    eventPair = (Pair) eventRest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, eventRest);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                String componentNameString = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(eventInfo);
                // The component and event symbols are passed as strings from toString, with null
                // kept as null.
                EventDispatcher.registerEventForDelegation(this, componentNameString,
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversing restores run() order, so each container, such as VerticalArrangement1,
                // is built before the sliders inside it.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Queues the null-value thunk as a global variable; the global-variable loop below
                // binds it under *the-null-value*.
                addToGlobalVars(symTheNullValue, nullValueThunk);
                Pair thunkPair;
                // Forcing each promise runs its thunk. In this screen that thunk applies the form
                // properties before any component exists.
                for (Object thunkRest = lists.reverse(form$Mndo$Mnafter$Mncreation); thunkRest != LList.Empty; thunkRest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) thunkRest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunkRest);
                    }
                    misc.force(thunkPair.getCar());
                }
                // Create every component inside its container and bind it to its field.
                Pair descriptorPair;
                for (Object descriptorRest = components; descriptorRest != LList.Empty; descriptorRest = descriptorPair.getCdr()) {
                    try {
                        descriptorPair = (Pair) descriptorRest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptorRest);
                    }
                    Object componentInfo = descriptorPair.getCar();
                    // Reads the component symbol, class name and container symbol from the
                    // descriptor positions set by addToComponents.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    lists.cadddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound. An unbound symbol would return FALSE,
                    // which would be passed to the constructor; the order in run() ensures every
                    // container precedes its children.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make creates an instance of the class named by the type string,
                    // passing the container as the constructor argument, for example a Slider
                    // inside VerticalArrangement1.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the Java field named by the component symbol, and
                    // the next steps bind the same symbol in the form environment.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair varPair;
                // Each variable's value thunk is applied only after all components exist, and the
                // result is bound in the global-variable environment.
                for (Object varRest = lists.reverse(global$Mnvars$Mnto$Mncreate); varRest != LList.Empty; varRest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) varRest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varRest);
                    }
                    Object varVal = varPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                // Run the property initializers first, then initialize each component.
                Object initRest = components;
                WrongType wrongType;
                while (true) {
                    // First pass: applies every non-FALSE init thunk, which sets the design
                    // properties on components that are already built.
                    if (initRest != LList.Empty) {
                        Pair initPair;
                        try {
                            initPair = (Pair) initRest;
                        } catch (ClassCastException e) {
                            wrongType = new WrongType(e, "arg0", -2, initRest);
                            break;
                        }
                        Object componentInfo = initPair.getCar();
                        lists.caddr.apply1(componentInfo);
                        Object initThunk = lists.cadddr.apply1(componentInfo);
                        // FALSE marks a descriptor with no property thunk, and such a component is
                        // skipped in this pass.
                        if (initThunk != Boolean.FALSE) {
                            Scheme.applyToArgs.apply1(initThunk);
                        }
                        initRest = initPair.getCdr();
                        continue;
                    }
                    // Second pass over the same list. It calls callInitialize on each component
                    // field only after every component has received its properties.
                    initRest = components;
                    while (true) {
                        if (initRest == LList.Empty) {
                            // This is the normal exit once both passes finish; the break paths are
                            // taken only when a list tail is not a Pair.
                            return;
                        }
                        Pair initPair;
                        try {
                            initPair = (Pair) initRest;
                        } catch (ClassCastException e) {
                            wrongType = new WrongType(e, "arg0", -2, initRest);
                            break;
                        }
                        Object componentInfo = initPair.getCar();
                        Object componentName = lists.caddr.apply1(componentInfo);
                        lists.cadddr.apply1(componentInfo);
                        // SlotGet reads the field named by the component symbol, so this relies on
                        // the construction loop having set every field.
                        callInitialize(SlotGet.field.apply2(this, componentName));
                        initRest = initPair.getCdr();
                    }
                    break;
                }
                // Reached only through a break, that is, when a tail of the component list is not
                // a Pair.
                throw wrongType;
            } catch (YailRuntimeError exception) {
                // A YailRuntimeError from construction, variable thunks or initializers is shown.
                // Other throwables reach the outer catch and are rethrown.
                processException(exception);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Joins the names of the given symbols into one interned symbol; for example, Button1 and
     * $Click give Button1$Click. The name strings are collected in reverse and flipped back before
     * string-append. A non-symbol argument throws WrongType.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        Object result = LList.Empty;
        Object rest = LList.makeList(argsArray, 0);
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            result = Pair.make(misc.symbol$To$String(symbol), result);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    static Object lambda2() {
        return null;
    }

    /**
     * Runs the module body with its output discarded. The caller's consumer is swapped for
     * VoidConsumer, and runCleanup receives the saved consumer along with any error that
     * run(CallContext) threw.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(instance);
            error = null;
        } catch (Throwable thrown) {
            error = thrown;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    /**
     * Resets all per-screen state, then builds each component immediately in the REPL or queues it
     * for $define(). The statement order becomes the later creation order, so every container
     * appears before its children.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // Finds the runtime module and runs its body, so the runtime's procedures and the REPL
        // flag are set up before this method uses them.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnable;
        try {
            runtimeRunnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runtimeRunnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formName = symScreen1;
        // Both environment names come from the form symbol: "Screen1" for the form environment and
        // "Screen1-global-vars" for global variables.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Cleared here and set again in $define(), so anything that reads it in between sees null.
        Screen1 = null;
        form$Mnname$Mnsymbol = formName;
        // Emptying the four lists makes a second run() start fresh instead of appending to earlier
        // entries.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
        Runnable runtimeRunnableAgain;
        try {
            runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
        }
        // The runtime module is run a second time here, after the per-screen state has been reset.
        runtimeRunnableAgain.run();
        // In the REPL components are built at once; otherwise they are queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // REPL path: the form properties are applied immediately, and the last call's result
            // is written to the consumer of this call.
            SimpleSymbol booleanType = symBooleanType;
            runtime.setAndCoerceProperty$Ex(formName, symActionBar, Boolean.TRUE, booleanType);
            SimpleSymbol textType = symTextType;
            runtime.setAndCoerceProperty$Ex(formName, symAppName, "NEOPIXELAPP", textType);
            runtime.setAndCoerceProperty$Ex(formName, symCloseScreenAnimation, "fade", textType);
            runtime.setAndCoerceProperty$Ex(formName, symScreenOrientation, "unspecified", textType);
            runtime.setAndCoerceProperty$Ex(formName, symShowListsAsJson, Boolean.TRUE, booleanType);
            runtime.setAndCoerceProperty$Ex(formName, symSizing, "Responsive", textType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, symTitle, "Change the Color!", textType), $result);
        } else {
            // Non-REPL path: the same properties are wrapped in a Promise around
            // formPropertiesThunk and forced later by $define().
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        // Each component field is set to null before the component is created or queued, so no
        // object from an earlier run stays in place.
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangement1ReplType,
                    symHorizontalArrangement1, horizontalArrangement1ReplThunk), $result);
        } else {
            // Containers are queued before their children; HorizontalArrangement1 must come before
            // btlist, which names it as its container.
            addToComponents(formName, horizontalArrangement1Type, symHorizontalArrangement1, horizontalArrangement1Thunk);
        }
        btlist = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symHorizontalArrangement1, btlistReplType, symBtlist,
                    btlistReplThunk), $result);
        } else {
            addToComponents(symHorizontalArrangement1, btlistType, symBtlist, btlistThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Binding the handler and registering the event are separate steps. The ModuleMethod
            // is bound under btlist$BeforePicking, and the (btlist . BeforePicking) pair is
            // queued, so dispatchEvent can find both.
            runtime.addToCurrentFormEnvironment(symBtlistBeforePicking, btlist$BeforePicking);
        } else {
            addToFormEnvironment(symBtlistBeforePicking, btlist$BeforePicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btlist",
                    "BeforePicking");
        } else {
            addToEvents(symBtlist, symBeforePicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symBtlistAfterPicking, btlist$AfterPicking);
        } else {
            addToFormEnvironment(symBtlistAfterPicking, btlist$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "btlist",
                    "AfterPicking");
        } else {
            addToEvents(symBtlist, symAfterPicking);
        }
        HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangement2ReplType,
                    symHorizontalArrangement2, horizontalArrangement2ReplThunk), $result);
        } else {
            addToComponents(formName, horizontalArrangement2Type, symHorizontalArrangement2, horizontalArrangement2Thunk);
        }
        VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, verticalArrangement1ReplType,
                    symVerticalArrangement1, verticalArrangement1ReplThunk), $result);
        } else {
            addToComponents(formName, verticalArrangement1Type, symVerticalArrangement1, verticalArrangement1Thunk);
        }
        RedSlider = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement1, redSliderReplType, symRedSlider,
                    redSliderReplThunk), $result);
        } else {
            // The three sliders are children of VerticalArrangement1. Each slider's
            // PositionChanged handler is bound and its event registered right after the slider
            // itself.
            addToComponents(symVerticalArrangement1, redSliderType, symRedSlider, redSliderThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symRedSliderPositionChanged, RedSlider$PositionChanged);
        } else {
            addToFormEnvironment(symRedSliderPositionChanged, RedSlider$PositionChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "RedSlider",
                    "PositionChanged");
        } else {
            addToEvents(symRedSlider, symPositionChanged);
        }
        GreenSlider = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement1, greenSliderReplType,
                    symGreenSlider, greenSliderReplThunk), $result);
        } else {
            addToComponents(symVerticalArrangement1, greenSliderType, symGreenSlider, greenSliderThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symGreenSliderPositionChanged, GreenSlider$PositionChanged);
        } else {
            addToFormEnvironment(symGreenSliderPositionChanged, GreenSlider$PositionChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "GreenSlider", "PositionChanged");
        } else {
            addToEvents(symGreenSlider, symPositionChanged);
        }
        BlueSlider = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symVerticalArrangement1, blueSliderReplType,
                    symBlueSlider, blueSliderReplThunk), $result);
        } else {
            addToComponents(symVerticalArrangement1, blueSliderType, symBlueSlider, blueSliderThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symBlueSliderPositionChanged, BlueSlider$PositionChanged);
        } else {
            addToFormEnvironment(symBlueSliderPositionChanged, BlueSlider$PositionChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "BlueSlider", "PositionChanged");
        } else {
            addToEvents(symBlueSlider, symPositionChanged);
        }
        HorizontalArrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangement3ReplType,
                    symHorizontalArrangement3, horizontalArrangement3ReplThunk), $result);
        } else {
            addToComponents(formName, horizontalArrangement3Type, symHorizontalArrangement3, horizontalArrangement3Thunk);
        }
        HorizontalArrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, horizontalArrangement4ReplType,
                    symHorizontalArrangement4, horizontalArrangement4ReplThunk), $result);
        } else {
            addToComponents(formName, horizontalArrangement4Type, symHorizontalArrangement4, horizontalArrangement4Thunk);
        }
        HorizontalArrangement5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symHorizontalArrangement4, horizontalArrangement5ReplType,
                    symHorizontalArrangement5, horizontalArrangement5ReplThunk), $result);
        } else {
            // HorizontalArrangement5 sits inside HorizontalArrangement4 and holds Button1, so the
            // creation order nests three levels below the form.
            addToComponents(symHorizontalArrangement4, horizontalArrangement5Type, symHorizontalArrangement5,
                    horizontalArrangement5Thunk);
        }
        Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symHorizontalArrangement5, button1ReplType, symButton1,
                    button1ReplThunk), $result);
        } else {
            addToComponents(symHorizontalArrangement5, button1Type, symButton1, button1Thunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symButton1Click, Button1$Click);
        } else {
            addToFormEnvironment(symButton1Click, Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
                    "Click");
        } else {
            addToEvents(symButton1, symClick);
        }
        HorizontalArrangement6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symHorizontalArrangement4, horizontalArrangement6ReplType,
                    symHorizontalArrangement6, horizontalArrangement6ReplThunk), $result);
        } else {
            addToComponents(symHorizontalArrangement4, horizontalArrangement6Type, symHorizontalArrangement6,
                    horizontalArrangement6Thunk);
        }
        Canvas1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symHorizontalArrangement6, canvas1ReplType, symCanvas1,
                    canvas1ReplThunk), $result);
        } else {
            // Canvas1 sits in HorizontalArrangement6 and Ball1 on Canvas1. Reordering these blocks
            // would put a child before its container, and the container lookup in $define() would
            // find no binding.
            addToComponents(symHorizontalArrangement6, canvas1Type, symCanvas1, canvas1Thunk);
        }
        Ball1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symCanvas1, ball1ReplType, symBall1, ball1ReplThunk),
                    $result);
        } else {
            addToComponents(symCanvas1, ball1Type, symBall1, ball1Thunk);
        }
        BTCI = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, btciReplType, symBTCI, btciReplThunk), $result);
        } else {
            // The Bluetooth client is queued with the form symbol as its container, like the
            // top-level arrangements.
            addToComponents(formName, btciType, symBTCI, btciThunk);
        }
        // Runtime initialization is the last step of the module body, after every component and
        // handler has been built or queued.
        runtime.initRuntime();
    }

    /**
     * Before the picker opens, its Elements are replaced with the client's AddressesAndNames, so
     * each opening shows the list as read at that moment.
     */
    public Object btlist$BeforePicking() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(symBtlist, symElements, runtime.getProperty$1(symBTCI, symAddressesAndNames),
                symListType);
    }

    /**
     * Connects using the picked entry, then writes Connect's return value, coerced to text, back
     * into Selection. The current Selection is read before Connect runs, and the setter runs last.
     */
    public Object btlist$AfterPicking() throws Throwable {
        runtime.setThisForm();
        SimpleSymbol picker = symBtlist;
        SimpleSymbol selection = symSelection;
        return runtime.setAndCoerceProperty$Ex(picker, selection,
                runtime.callComponentMethod(symBTCI, symConnect, LList.list1(runtime.getProperty$1(picker, selection)),
                connectArgTypes),
                symTextType);
    }

    /**
     * Recomputes Ball1's color from all three sliders rather than from $thumbPosition alone. Their
     * unrounded ThumbPosition values, in red, green, blue order, form a three-element list passed
     * to make-color. For example, red moved to 80 with green and blue at 0 gives make-color of (80
     * 0 0).
     */
    public Object RedSlider$PositionChanged(Object $thumbPosition) throws Throwable {
        runtime.sanitizeComponentData($thumbPosition);
        runtime.setThisForm();
        SimpleSymbol redSlider = symRedSlider;
        SimpleSymbol thumbPosition = symThumbPosition;
        runtime.callYailPrimitive(runtime.yail$Mnround, LList.list1(runtime.getProperty$1(redSlider, thumbPosition)),
                redRoundArgTypes, "round");
        return runtime.setAndCoerceProperty$Ex(symBall1, symPaintColor,
                runtime.callYailPrimitive(runtime.make$Mncolor,
                LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list3(runtime.getProperty$1(redSlider, thumbPosition),
                runtime.getProperty$1(symGreenSlider, thumbPosition),
                runtime.getProperty$1(symBlueSlider, thumbPosition)), redMakeListArgTypes, "make a list")),
                redMakeColorArgTypes, "make-color"), symNumberType);
    }

    /**
     * Performs the same color update as RedSlider$PositionChanged, reading all three sliders but
     * using its own argument type lists.
     */
    public Object GreenSlider$PositionChanged(Object $thumbPosition) throws Throwable {
        runtime.sanitizeComponentData($thumbPosition);
        runtime.setThisForm();
        SimpleSymbol redSlider = symRedSlider;
        SimpleSymbol thumbPosition = symThumbPosition;
        runtime.callYailPrimitive(runtime.yail$Mnround, LList.list1(runtime.getProperty$1(redSlider, thumbPosition)),
                greenRoundArgTypes, "round");
        return runtime.setAndCoerceProperty$Ex(symBall1, symPaintColor,
                runtime.callYailPrimitive(runtime.make$Mncolor,
                LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list3(runtime.getProperty$1(redSlider, thumbPosition),
                runtime.getProperty$1(symGreenSlider, thumbPosition),
                runtime.getProperty$1(symBlueSlider, thumbPosition)), greenMakeListArgTypes, "make a list")),
                greenMakeColorArgTypes, "make-color"), symNumberType);
    }

    /**
     * Performs the same three-slider color update as the other handlers, with blue's own argument
     * type lists.
     */
    public Object BlueSlider$PositionChanged(Object $thumbPosition) throws Throwable {
        runtime.sanitizeComponentData($thumbPosition);
        runtime.setThisForm();
        SimpleSymbol redSlider = symRedSlider;
        SimpleSymbol thumbPosition = symThumbPosition;
        runtime.callYailPrimitive(runtime.yail$Mnround, LList.list1(runtime.getProperty$1(redSlider, thumbPosition)),
                blueRoundArgTypes, "round");
        return runtime.setAndCoerceProperty$Ex(symBall1, symPaintColor,
                runtime.callYailPrimitive(runtime.make$Mncolor,
                LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list3(runtime.getProperty$1(redSlider, thumbPosition),
                runtime.getProperty$1(symGreenSlider, thumbPosition),
                runtime.getProperty$1(symBlueSlider, thumbPosition)), blueMakeListArgTypes, "make a list")),
                blueMakeColorArgTypes, "make-color"), symNumberType);
    }

    /**
     * Rounds each slider's ThumbPosition, packs the three values in red, green, blue order and
     * passes the list to SendText. SendText's single argument is declared text, so the runtime
     * coerces the list. For example, thumbs at 30.4, 0 and 99.6 become (30 0 100).
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        SimpleSymbol thumbPosition = symThumbPosition;
        return runtime.callComponentMethod(symBTCI, symSendText,
                LList.list1(runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
                LList.list3(runtime.callYailPrimitive(runtime.yail$Mnround,
                LList.list1(runtime.getProperty$1(symRedSlider, thumbPosition)), clickRedRoundArgTypes, "round"),
                runtime.callYailPrimitive(runtime.yail$Mnround,
                LList.list1(runtime.getProperty$1(symGreenSlider, thumbPosition)), clickGreenRoundArgTypes, "round"),
                runtime.callYailPrimitive(runtime.yail$Mnround,
                LList.list1(runtime.getProperty$1(symBlueSlider, thumbPosition)), clickBlueRoundArgTypes, "round")),
                clickMakeListArgTypes, "make a list")), sendTextArgTypes);
    }

    /**
     * The cast to the generic T makes the compiler treat the throw as unchecked. The method never
     * returns; the RuntimeException return type only lets callers write throw rethrow$(e).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
