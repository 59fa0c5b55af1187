/*
 * Logs the operator in when the app starts. onCreate first stores the application context and
 * service URL in statics and loads the language from System.cfg. It then derives the screen scale
 * factors and builds the form. The enter button disables itself and calls gwGetPmsList on a worker
 * thread. loginHandler takes the reply on the main thread, re-enables the button, and does one of
 * three things: shows an error, sends a first login to ActFirstLogin, or parses the PMS list into
 * NFCsencer's statics. In that last case it also saves the choice to the "GuardWatch" preferences,
 * schedules an alarm and opens ActHomepage.
 */
package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.Calendar;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import static pelbetix.com.guardwatch.LanguageTextNameList.languageTextNameList.*;

/** The launcher: sets the app's context, language and screen scale, and logs the operator in. */
public class ActLogin extends Activity {
    /** The size in px of the screen the layouts are drawn for. */
    static final float DESIGN_WIDTH = 720f;
    /**
     * Dividing the real screen height by this gives workSpaceY; a 1920 px high screen gives 1.5.
     */
    static final float DESIGN_HEIGHT = 1280f;
    /**
     * Set in onCreate, so getAppContext returns null until this activity has been created once.
     */
    public static Context context;
    /**
     * Read from the string resource in onCreate; login's worker thread posts every request to it.
     */
    public static String URL;
    /**
     * English until onCreate replaces it with languageOf the configured code.
     */
    public static int languageSelect = LanguageTextNameList.LanguageNameList.pdaEnglish.Value;
    ImageButton ibtnLoginlogo;
    ImageView imgOpLiveAccount;
    EditText edtOpLiveAccountl;
    ImageView imgOpLivePass;
    EditText edtOpLivePassl;
    ImageView imgReadOnly;
    Button ibtnLoginl;
    /**
     * The SOAP namespace of the gwGetPmsList request.
     */
    private String NAMESPACE = "http://soapservice.example";

    public static Context getAppContext() {
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so any later step here that reads ActLogin.context sees this activity's
        // application context.
        context = getApplicationContext();
        URL = getString(R.string.URL);
        // The language must be chosen before startParseHandler loads its texts, and both before
        // setupViewComponent reads texts for the hint and button.
        languageSelect = languageOf(new SystemCfg().getLanguage());
        LanguageTextParseHandler.startParseHandler(languageSelect);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Scale factors against the 720x1280 design; a 1080x1920 screen gives 1.5 on both axes.
        NFCsencer.workSpaceX = metrics.widthPixels / DESIGN_WIDTH;
        NFCsencer.workSpaceY = metrics.heightPixels / DESIGN_HEIGHT;
        // Window features must be requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        setContentView(R.layout.actlogin);
        setupViewComponent();
        // At exactly 720x1280 both factors are 1 and resizing would change nothing, so only other
        // screen sizes are rescaled.
        if (NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1) {
            resetView();
        }
        NFCsencer.setupUI(findViewById(R.id.rootLayoutlogin), ActLogin.this);
    }

    /** The LanguageNameList value of a System.cfg language code; English when none is kept. */
    static int languageOf(String code) {
        // A null from ById falls back to English, as does the default branch for any entry without
        // its own case.
        DatabaseTableStringList.languageShortList language = DatabaseTableStringList.languageShortList.ById(code);
        if (language == null)
            return LanguageTextNameList.LanguageNameList.pdaEnglish.Value;
        switch (language) {
            case Deutsch:
                return LanguageTextNameList.LanguageNameList.pdaDeutch.Value;
            case Japanese:
                return LanguageTextNameList.LanguageNameList.pdaJapanese.Value;
            case Korean:
                return LanguageTextNameList.LanguageNameList.pdaKorean.Value;
            case Portuguese:
                return LanguageTextNameList.LanguageNameList.pdaPortuguese.Value;
            case SimplifiedChinese:
                return LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value;
            case pdaSimplifiedChineseSpecial:
                return LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value;
            case Spanish:
                return LanguageTextNameList.LanguageNameList.pdaSpanish.Value;
            case TraditionalChinese:
                return LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value;
            case French:
                return LanguageTextNameList.LanguageNameList.pdaFrench.Value;
            default:
                return LanguageTextNameList.LanguageNameList.pdaEnglish.Value;
        }
    }

    private void setupViewComponent() {
        ibtnLoginlogo = (ImageButton) findViewById(R.id.ibtnLoginlogo);
        imgOpLiveAccount = (ImageView) findViewById(R.id.imgOpLiveAccount);
        edtOpLiveAccountl = (EditText) findViewById(R.id.edtOpLiveAccountl);
        imgOpLivePass = (ImageView) findViewById(R.id.imgOpLivePass);
        edtOpLivePassl = (EditText) findViewById(R.id.edtOpLivePassl);
        imgReadOnly = (ImageView) findViewById(R.id.imgReadOnly);
        ibtnLoginl = (Button) findViewById(R.id.ibtnLoginl);
        // The texts come from the language loaded in onCreate, so setupViewComponent must run
        // after startParseHandler.
        edtOpLiveAccountl.setHint(LanguageTextParseHandler.getString(phoneOperator.Value));
        ibtnLoginl.setText(LanguageTextParseHandler.getString(btnEnter.Value));
        // Refills the account saved at the last login; the field stays empty when none is saved.
        edtOpLiveAccountl.setText(getSharedPreferences("GuardWatch", 0).getString("opLiveAccount", ""));
        imgReadOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles read-only mode and swaps the logo to show which mode is on; the login
                // that follows is the same in both modes.
                NFCsencer.isReadOnly = !NFCsencer.isReadOnly;
                ibtnLoginlogo.setImageResource(NFCsencer.isReadOnly ? R.drawable.login_ro : R.drawable.login_gw);
            }
        });
        ibtnLoginl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays disabled until loginHandler re-enables it on every outcome, so a second
                // tap can't start a parallel request.
                ibtnLoginl.setEnabled(false);
                // The account is trimmed but the password is passed as typed.
                login(edtOpLiveAccountl.getText().toString().trim(), edtOpLivePassl.getText().toString());
            }
        });
    }

    /** Asks the web service for the account's PMS list; loginHandler gets the reply, or null when the service can't be reached. */
    private void login(final String opLiveAccount, final String opLivePass) {
        // The network call runs off the main thread because Android forbids network access there;
        // the result is handed back as a Message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Obtained from loginHandler, so the message is delivered to that handler on the
                // main thread.
                Message msg = loginHandler.obtainMessage();
                try {
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                    // Registering MarshalBase64 lets the envelope handle base64 byte arrays.
                    new MarshalBase64().register(envelope);
                    envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
                    SoapObject request = new SoapObject(NAMESPACE, "gwGetPmsList");
                    request.addProperty("opLiveAccount", opLiveAccount);
                    request.addProperty("opLivePass", opLivePass);
                    envelope.bodyOut = request;
                    // The SOAP action is null; the request body names the method.
                    new HttpTransportSE(URL).call(null, envelope);
                    // The credentials travel back with the response text, so the handler stores
                    // exactly what was sent.
                    msg.obj = new String[]{opLiveAccount, opLivePass, envelope.getResponse().toString()};
                } catch (Exception e) {
                    // Any exception, including a null response failing on toString, leaves obj
                    // null, which the handler reports as no connection to the server.
                    msg.obj = null;
                }
                loginHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and may touch
     * views.
     */
    Handler loginHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ibtnLoginl.setEnabled(true);
            if (msg.obj == null) {
                showMessage(phoneNoConnectionToLiveServer.Value);
                return;
            }
            String[] reply = (String[]) msg.obj;
            // Stored before the reply is classified; the error branch below clears them again.
            NFCsencer.opLiveAccount = reply[0];
            NFCsencer.opLivePass = reply[1];
            SharedPreferences settings = getSharedPreferences("GuardWatch", 0);
            // A first login keeps the credentials, clears DBid and continues in ActFirstLogin
            // without a PMS list.
            if (reply[2].equals(DatabaseTableStringList.returnState.firstLogin.toString())) {
                NFCsencer.DBid = null;
                settings.edit().putString("opLiveAccount", reply[0]).putString("opLivePass", reply[1]).commit();
                startActivity(new Intent(ActLogin.this, ActFirstLogin.class));
                return;
            }
            // Any other reply equal to a returnState name is an error. error maps to wrong
            // credentials, accountDoesNotExist and noResult to their own texts, and every other
            // state to serverError. firstLogin never gets here because it returned above.
            for (DatabaseTableStringList.returnState state : DatabaseTableStringList.returnState.values()) {
                if (reply[2].equals(state.toString())) {
                    NFCsencer.opLiveAccount = "";
                    NFCsencer.opLivePass = "";
                    showMessage(state == DatabaseTableStringList.returnState.error ? phoneAccountOrPasswordIncorrect.Value
                            : state == DatabaseTableStringList.returnState.accountDoesNotExist ? alertSMAccountNoFound.Value
                            : state == DatabaseTableStringList.returnState.noResult ? alertSMAccountNoPMSData.Value : serverError.Value);
                    return;
                }
            }
            // Anything else is the PMS list. Records are split on "&&;;&" and fields on "&&,,&",
            // giving PMS name, display name and account id. For example, "A&&,,&Plant
            // A&&,,&7&&;;&B&&,,&Plant B&&,,&8" gives two entries, A/7 and B/8.
            String[] records = reply[2].split("&&;;&");
            NFCsencer.pmsList = new String[records.length];
            NFCsencer.pmsdisplayName = new String[records.length];
            NFCsencer.opAcountId = new String[records.length];
            for (int i = 0; i < records.length; i++) {
                String[] fields = records[i].split("&&,,&");
                NFCsencer.pmsList[i] = fields[0];
                NFCsencer.pmsdisplayName[i] = fields[1];
                // Only the id is trimmed.
                NFCsencer.opAcountId[i] = fields[2].trim();
            }
            // the PMS entry chosen at the last login, while the account still has it
            int chosen = Math.max(0, Arrays.asList(NFCsencer.pmsList).indexOf(settings.getString("pmsAccount", "")));
            // When the saved name is absent, indexOf gives -1 and Math.max picks entry 0. A saved
            // "B" in the list [A, B] selects index 1, and a missing one selects A.
            NFCsencer.pmsAccount = NFCsencer.pmsList[chosen];
            NFCsencer.DBid = NFCsencer.opAcountId[chosen];
            NFCsencer.isLogined = true;
            // Calendar.getInstance() is the current time; the same instant is saved as
            // AlarmTimeInMillis and passed to add_alarm.
            Calendar alarm = Calendar.getInstance();
            // commit writes synchronously, so the preferences are on disk before the home screen
            // opens.
            settings.edit().putString("opLiveAccount", reply[0]).putString("opLivePass", reply[1])
                    .putString("pmsAccount", NFCsencer.pmsAccount).putLong("AlarmTimeInMillis", alarm.getTimeInMillis()).commit();
            AlarmReceiver.add_alarm(getApplicationContext(), alarm);
            startActivity(new Intent(ActLogin.this, ActHomepage.class));
        }
    };

    /**
     * The text argument is a languageTextNameList value resolved in the current language, like the
     * title and button.
     */
    private void showMessage(int text) {
        new AlertDialog.Builder(ActLogin.this).setTitle(LanguageTextParseHandler.getString(allMsgCaptionError.Value))
                .setMessage(LanguageTextParseHandler.getString(text)).setPositiveButton(LanguageTextParseHandler.getString(btnEnter.Value), null).show();
    }

    private void resetView() {
        // Scales each view's width, height and top margin by the factors from onCreate; at 1.5 a
        // 100 px wide view becomes 150. The casts require every listed view to sit in a
        // LinearLayout.
        for (View view : new View[]{ibtnLoginlogo, imgOpLiveAccount, edtOpLiveAccountl, imgOpLivePass, edtOpLivePassl, imgReadOnly, ibtnLoginl}) {
            LinearLayout.LayoutParams LinearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            // The int cast drops the fraction, so 101 px at 1.5 becomes 151, not 151.5.
            LinearParams.width = (int) (LinearParams.width * NFCsencer.workSpaceX);
            LinearParams.height = (int) (LinearParams.height * NFCsencer.workSpaceY);
            LinearParams.topMargin = (int) (LinearParams.topMargin * NFCsencer.workSpaceY);
            view.setLayoutParams(LinearParams);
        }
        edtOpLiveAccountl.setTextSize(NFCsencer.pxToSpTxt());
        edtOpLivePassl.setTextSize(NFCsencer.pxToSpTxt());
        ibtnLoginl.setTextSize(NFCsencer.pxToSpTxt());
    }
}
