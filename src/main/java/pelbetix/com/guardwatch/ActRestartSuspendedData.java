/*
 * Shows a screen where the user picks one suspended registration record by division, group and
 * serial number, views its stored details, and then moves on to ActRestartSuspendedData2 with that
 * serial and its duplicate index. On each onCreate the static SuspendRegRecord in restartList is
 * replaced, the layout is chosen by language, views are bound and given listeners, and then they
 * may be rescaled. The division spinner drives the group spinner, the group spinner drives the
 * serial list, and typing in edtSnre filters that list. The fields selectOK, snSelected and
 * repeated carry the selection state between the text watcher, the item-click handler and the
 * next-page button. Every exit path in the code closes the record's database connection before
 * starting the next activity.
 */
package pelbetix.com.guardwatch;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.lang.reflect.Field;

//the activity of load reg-data to restart
public class ActRestartSuspendedData extends Activity {

    /**
     * Position of the last serial clicked in the dropdown. The item-click handler sets it and then
     * uses it to index Sns, so it is only meaningful while Sns still holds the list that the
     * dropdown showed.
     */
    int snselection;
    /**
     * Serial numbers behind the current dropdown adapter, in the same order. The text watcher
     * (filtered list) and setSnAdaptor (full list) both replace it. It can be null after a filter
     * finds nothing.
     */
    String[] Sns;
    /**
     * Static, so it outlives one activity instance. onCreate closes the previous instance's
     * database connection before replacing it. The home button and the back key set it to null,
     * and getSuspendList then returns null.
     */
    static SuspendRegRecord restartList;

    /**
     * Every view field stays null until setupViewComponent binds it after setContentView.
     * onRestoreInstanceState relies on this and tests txtActiveSettingre for null to tell whether
     * it runs before binding.
     */
    TableRow trTitle3_4, TrtxtDivision, TrtxtGroup, TrtxtSn;
    TableRow trDivisionre, trGroupre, trSnre, trGreaseNore, trActiveSettingre, trLubricatorTypere;
    TableRow trEdtActiveSettingre;
    TableRow trspnSnre, trPageBar;
    ImageButton ibtnHomere, ibtnToSuspendIcon3_4, ibtnToHelpre, ibtnDivisionre, ibtnGroupre, ibtnSnre;
    LinearLayout linearLayoutTitle, linearLayoutActRestart1;
    ScrollView scvActRestart1;
    Spinner spnDivisionre, spnGroupre;
    AutoCompleteTextView spnSnre;
    TextView txtTitlesp, txtTitleBottom, txtDivisionre, txtGroupre, txtSnre, txtInstallRegionre,
            txtActiveSettingre, txtUnitMthsre, txtAppre, txtEquipNore, txtLubricatorTypere, txtUnitMlre, txtGreaseNore,
            txtBalanceUnitMlre, txtRfidre, txtPageBarTop, txtServicepack;
    ImageView imgDivisionItem, imgGroupItem, imgSnItem,
            imgtxtInstallRegionre, imgtxtRfidre, imgtxtAppre,
            imgtxtEquipNore, imgtxtLubricatorTypere, imgtxtActiveSettingre,
            imgtxtGreaseNore, imgServicepack,
            imgedtInstallRegionre, imgedtRfidre, imgedtAppre,
            imgedtEquipNore, imgedtLubricatorTypere, imgedtActiveSettingre,
            imgedtGreaseNore, imgedtServicepack,
            imgPageBarPage1, imgPageBarPage2, imgPageBarPage3,
            imgNextPage;
    EditText edtSnre, edtInstallRegionre,
            edtActiveSettingre, edtAppre, edtEquipNore, edtLubricatorTypere, edtLubricatorVolumere, edtGreaseNore,
            edtBalancere, edtRfidre, edtServicepack;
    TableRow trtxtInstallRegionre, trtxtAppre, trtxtEquipNore, trtxtLubricatorTypere,
            trtxtGreaseNore, tredtServicepack, trtxtServicepack,
            trtxtRfidre, tredtInstallRegionre, tredtRfidre,
            tredtAppre, tredtEquipNore;

    /**
     * Adapters are rebuilt whenever their source list changes. adptSn is also read by the
     * item-click handler to get the text of the chosen serial.
     */
    CustomArrayAdapter adptDivision, adptGroup, adptSn, adptServicepack;
    LinearLayout linearLayoutNextPage;

    /**
     * -1 means no serial is chosen. After a pick, it holds how many earlier entries in Sns share
     * the chosen serial, and it is sent to the next screen as the "repeated" extra.
     */
    int repeated = -1;
    /**
     * snSelected is set by the item-click handler just before it writes the chosen serial into
     * edtSnre, so the text watcher can tell that change apart from typing. selectOK decides
     * whether the next-page area proceeds or shows the invalid-serial message.
     */
    boolean snSelected = false, selectOK = false, first = true;

    /**
     * Installed in onCreate as the process-wide default handler for uncaught exceptions. It
     * appends the message and stack to GuardWatchErrorLog.txt under NFCsencer.savePath and then
     * records a "crash" flag in the default shared preferences. With two frames, the file gets
     * "date        message  ...  ", then "frame0  ...    ...  ", then "frame1  ...    ...  ", then
     * "  ...  ", and ends with a newline.
     */
    public void handleUncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        try {
            // NFCsencer.checkErrorLog runs before the log file is opened.
            NFCsencer.checkErrorLog();
            // The second argument opens the file in append mode, so entries from earlier crashes
            // are kept.
            FileWriter fWriter = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bw = new BufferedWriter(fWriter);
            bw.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
            // Each frame is written after a separator and a newline, so each frame starts its own
            // line. The separator before the first frame ends the message line.
            StackTraceElement[] stack = ex.getStackTrace();
            for (int s = 0; s < stack.length; s++) {
                bw.write("  ...  ");
                bw.newLine();
                bw.write(stack[s] + "  ...  ");
            }

            bw.write("  ...  ");
            bw.newLine();
            bw.write("  ...  ");
            bw.newLine();
            bw.flush();
            bw.close();
            // Preferences are reached through ActLogin's application context rather than this
            // activity.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor edit = prefs.edit();
            // commit writes synchronously, so the flag is stored before System.exit ends the
            // process. An asynchronous apply could be lost.
            edit.putBoolean("crash", true);
            edit.commit();
            // The process exits here once the log and the flag are written. If anything
            // throws, the exception is printed and the process exits in the catch below.
            System.exit(1);

        } catch (Exception ex2) {
            ex2.printStackTrace();
            System.exit(1);
        }

    }

    /**
     * Order matters here. The window feature is requested before setContentView, the record exists
     * before setupViewComponent, views are bound before resetView scales them, and setupUI runs
     * last on the fully built tree.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestFeature to come before any content is set, so this line must
        // stay above setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();

        // Only these six language values get the standard layout; every other value gets the
        // "long" variant. The same six values are tested again below for the delayed title
        // adjustment.
        if ((ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value) ||
                (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value) ||
                (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value) ||
                (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value) ||
                (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value) ||
                (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value)) {
            setContentView(R.layout.actrestartsuspendeddata);
        } else {
            setContentView(R.layout.actrestartsuspendeddatalong);
        }
        // Called directly while no view is bound yet, so txtActiveSettingre is still null. This is
        // the call in which a bundle holding "NFCsencer.DBid" sends the user to the login screen.
        // The framework calls the method again after onStart, with views bound.
        onRestoreInstanceState(savedInstanceState);

        //Debug
        Thread.setDefaultUncaughtExceptionHandler (new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {

                handleUncaughtException (thread, ex);

            }
        });

        // An earlier instance may have left its record in the static field, so its connection is
        // closed before the field is overwritten.
        if (restartList != null) {
            restartList.clearDBConnection();
        }
        restartList = new SuspendRegRecord();
        // Needs restartList to be non-null, because the division list is read from it.
        setupViewComponent();

        // resetView multiplies the current sizes, so it must run exactly once on freshly inflated
        // views. For a factor of 1 on both axes it would change nothing.
        if (NFCsencer.workSpaceX != 1.0f || NFCsencer.workSpaceY != 1.0f) {
            resetView();
        }

        edtSnre.clearFocus();

        // The empty branch mirrors the layout choice above. Only languages that got the "long"
        // layout get their title text adjusted.
        if ((ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChinese.Value) ||
                (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaSimplifiedChineseSpecial.Value) ||
                (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaTraditionalChinese.Value) ||
                (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaEnglish.Value) ||
                (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaKorean.Value) ||
                (ActLogin.languageSelect == LanguageTextNameList.LanguageNameList.pdaJapanese.Value)) {
        } else {
            // The adjustment is posted instead of called directly, so it runs on the main thread
            // about 30 ms later, after onCreate has returned.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NFCsencer.textAutoAdjust(txtTitlesp, 1);
                }
            }, 30);
        }

        // Receives the root of whichever layout was inflated, so both layout files must use this
        // id.
        NFCsencer.setupUI(findViewById(R.id.rootLayoutRestartSuspendedData), ActRestartSuspendedData.this);
    }

    /**
     * Returns the shared static record. It is null after the user leaves through the home button
     * or the back key.
     */
    public SuspendRegRecord getSuspendList() {
        return restartList;
    }

    /**
     * Binds every view, sets the localized labels from LanguageTextParseHandler, and attaches the
     * click, selection, text and focus listeners. Only the division spinner gets its adapter here;
     * the group and serial lists are filled later through the selection listeners.
     */
    private void setupViewComponent() {
        trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);

        ibtnHomere = (ImageButton) findViewById(R.id.ibtnHomere);
        linearLayoutTitle = (LinearLayout) findViewById(R.id.linearLayoutTitle);

        ibtnToSuspendIcon3_4 = (ImageButton) findViewById(R.id.ibtnToSuspendIcon3_4);
        txtTitlesp = (TextView) findViewById(R.id.txtTitlesp);

        ibtnToHelpre = (ImageButton) findViewById(R.id.ibtnToHelpre);
        txtTitleBottom = (TextView) findViewById(R.id.txtTitleBottom);
        scvActRestart1 = (ScrollView) findViewById(R.id.scvActRestart1);
        linearLayoutActRestart1 = (LinearLayout) findViewById(R.id.linearLayoutActRestart1);

        TrtxtDivision = (TableRow) findViewById(R.id.TrtxtDivision);
        imgDivisionItem = (ImageView) findViewById(R.id.imgDivisionItem);
        txtDivisionre = (TextView) findViewById(R.id.txtDivisionre);
        trDivisionre = (TableRow) findViewById(R.id.trDivisionre);

        spnDivisionre = (Spinner) findViewById(R.id.spnDivisionre);
        ibtnDivisionre = (ImageButton) findViewById(R.id.ibtnDivisionre);

        TrtxtGroup = (TableRow) findViewById(R.id.TrtxtGroup);
        imgGroupItem = (ImageView) findViewById(R.id.imgGroupItem);
        txtGroupre = (TextView) findViewById(R.id.txtGroupre);
        trGroupre = (TableRow) findViewById(R.id.trGroupre);

        spnGroupre = (Spinner) findViewById(R.id.spnGroupre);
        ibtnGroupre = (ImageButton) findViewById(R.id.ibtnGroupre);
        TrtxtSn = (TableRow) findViewById(R.id.TrtxtSn);

        imgSnItem = (ImageView) findViewById(R.id.imgSnItem);
        txtSnre = (TextView) findViewById(R.id.txtSnre);
        trSnre = (TableRow) findViewById(R.id.trSnre);

        edtSnre = (EditText) findViewById(R.id.edtSnre);
        ibtnSnre = (ImageButton) findViewById(R.id.ibtnSnre);
        trspnSnre = (TableRow) findViewById(R.id.trspnSnre);

        spnSnre = (AutoCompleteTextView) findViewById(R.id.spnSnre);
        trtxtInstallRegionre = (TableRow) findViewById(R.id.trtxtInstallRegionre);
        imgtxtInstallRegionre = (ImageView) findViewById(R.id.imgtxtInstallRegionre);
        txtInstallRegionre = (TextView) findViewById(R.id.txtInstallRegionre);
        tredtInstallRegionre = (TableRow) findViewById(R.id.tredtInstallRegionre);

        imgedtInstallRegionre = (ImageView) findViewById(R.id.imgedtInstallRegionre);
        edtInstallRegionre = (EditText) findViewById(R.id.edtInstallRegionre);
        trtxtAppre = (TableRow) findViewById(R.id.trtxtAppre);
        imgtxtAppre = (ImageView) findViewById(R.id.imgtxtAppre);

        txtAppre = (TextView) findViewById(R.id.txtAppre);
        tredtAppre = (TableRow) findViewById(R.id.tredtAppre);

        imgedtAppre = (ImageView) findViewById(R.id.imgedtAppre);
        edtAppre = (EditText) findViewById(R.id.edtAppre);
        trtxtEquipNore = (TableRow) findViewById(R.id.trtxtEquipNore);
        imgtxtEquipNore = (ImageView) findViewById(R.id.imgtxtEquipNore);
        txtEquipNore = (TextView) findViewById(R.id.txtEquipNore);
        tredtEquipNore = (TableRow) findViewById(R.id.tredtEquipNore);

        imgedtEquipNore = (ImageView) findViewById(R.id.imgedtEquipNore);
        edtEquipNore = (EditText) findViewById(R.id.edtEquipNore);

        trtxtLubricatorTypere = (TableRow) findViewById(R.id.trtxtLubricatorTypere);
        imgtxtLubricatorTypere = (ImageView) findViewById(R.id.imgtxtLubricatorTypere);
        txtLubricatorTypere = (TextView) findViewById(R.id.txtLubricatorTypere);
        trLubricatorTypere = (TableRow) findViewById(R.id.trLubricatorTypere);

        imgedtLubricatorTypere = (ImageView) findViewById(R.id.imgedtLubricatorTypere);
        edtLubricatorTypere = (EditText) findViewById(R.id.edtLubricatorTypere);
        edtLubricatorVolumere = (EditText) findViewById(R.id.edtLubricatorVolumere);
        txtUnitMlre = (TextView) findViewById(R.id.txtUnitMlre);
        trActiveSettingre = (TableRow) findViewById(R.id.trActiveSettingre);

        imgtxtActiveSettingre = (ImageView) findViewById(R.id.imgtxtActiveSettingre);
        txtActiveSettingre = (TextView) findViewById(R.id.txtActiveSettingre);
        trEdtActiveSettingre = (TableRow) findViewById(R.id.trEdtActiveSettingre);

        imgedtActiveSettingre = (ImageView) findViewById(R.id.imgedtActiveSettingre);
        edtActiveSettingre = (EditText) findViewById(R.id.edtActiveSettingre);
        txtUnitMthsre = (TextView) findViewById(R.id.txtUnitMthsre);
        trtxtServicepack = (TableRow) findViewById(R.id.trtxtServicepack);
        imgServicepack = (ImageView) findViewById(R.id.imgServicepack);

        txtServicepack = (TextView) findViewById(R.id.txtServicepack);
        tredtServicepack = (TableRow) findViewById(R.id.tredtServicepack);

        imgedtServicepack = (ImageView) findViewById(R.id.imgedtServicepack);
        edtServicepack = (EditText) findViewById(R.id.edtServicepack);

        trtxtGreaseNore = (TableRow) findViewById(R.id.trtxtGreaseNore);
        imgtxtGreaseNore = (ImageView) findViewById(R.id.imgtxtGreaseNore);
        txtGreaseNore = (TextView) findViewById(R.id.txtGreaseNore);
        trGreaseNore = (TableRow) findViewById(R.id.trGreaseNore);

        imgedtGreaseNore = (ImageView) findViewById(R.id.imgedtGreaseNore);
        edtGreaseNore = (EditText) findViewById(R.id.edtGreaseNore);
        edtBalancere = (EditText) findViewById(R.id.edtBalancere);
        txtBalanceUnitMlre = (TextView) findViewById(R.id.txtBalanceUnitMlre);
        trtxtRfidre = (TableRow) findViewById(R.id.trtxtRfidre);
        imgtxtRfidre = (ImageView) findViewById(R.id.imgtxtRfidre);
        txtRfidre = (TextView) findViewById(R.id.txtRfidre);
        tredtRfidre = (TableRow) findViewById(R.id.tredtRfidre);
        imgedtRfidre = (ImageView) findViewById(R.id.imgedtRfidre);
        edtRfidre = (EditText) findViewById(R.id.edtRfidre);

        txtPageBarTop = (TextView) findViewById(R.id.txtPageBarTop);
        trPageBar = (TableRow) findViewById(R.id.trPageBar);
        imgPageBarPage1 = (ImageView) findViewById(R.id.imgPageBarPage1);
        imgPageBarPage2 = (ImageView) findViewById(R.id.imgPageBarPage2);
        imgPageBarPage3 = (ImageView) findViewById(R.id.imgPageBarPage3);
        linearLayoutNextPage = (LinearLayout) findViewById(R.id.linearLayoutNextPage);

        imgNextPage = (ImageView) findViewById(R.id.imgNextPage);
        // Each label text is looked up by a LanguageTextNameList key, so the language chosen at
        // login decides every caption on this screen.
        txtServicepack.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnServicePack.Value));
        // The whole next-page area, not only its image, acts as the button that continues to the
        // second restart screen.
        linearLayoutNextPage.setOnClickListener(imgbRestartLis);

        txtDivisionre.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnDivision.Value));
        txtGroupre.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnGroup.Value));
        txtSnre.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnSerialNo.Value));
        // The serial field is an EditText with an AutoCompleteTextView beside it for the dropdown.
        // This button only opens that dropdown and does not change the filter.
        ibtnSnre.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spnSnre.showDropDown();

            }
        });

        txtInstallRegionre.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnInstallRegion.Value));
        txtAppre.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnApplication.Value));
        txtEquipNore.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnEquipNo.Value));
        txtLubricatorTypere.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value));
        txtUnitMlre.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtGreaseNore.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value));
        txtBalanceUnitMlre.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitMl.Value));
        txtActiveSettingre.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value));
        txtUnitMthsre.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.unitM.Value));
        txtRfidre.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRfidCode.Value));

        ibtnHomere.setOnClickListener(imgbHomeLis);
        txtTitlesp.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.sp1Title.Value));

        // Unlike the home and next-page paths, this one neither finishes the activity nor closes
        // the database connection.
        ibtnToHelpre.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();

                // Tells the help screen, through a static field, which page opened it.
                NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.ActRestartSuspendedData.Value;

                intent.setClass(ActRestartSuspendedData.this, ActHelp.class);
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        // If getDivision returns null, no adapter is set and the division spinner stays empty.
        // Then no selection callback fires, and the group and serial lists are never built.
        if (restartList.getDivision() != null) {

            String[] Divisions = restartList.getDivisionList();
            adptDivision = new CustomArrayAdapter(this,
                    R.layout.spinner_item_autotextsize_multilines, Divisions);
            // A spinner reports its first selection to its listener after layout, so setting this
            // adapter is what later runs listenerDivision and fills the group list.
            spnDivisionre.setAdapter(adptDivision);

        }
        // Attaching the listeners after the adapter is still in time, because the first selection
        // callback comes after layout and not during setAdapter.
        spnDivisionre.setOnItemSelectedListener(listenerDivision);
        spnGroupre.setOnItemSelectedListener(listenerGroup);
        // limit the dropdown height through the spinner's private popup
        try {
            // Reads the spinner's private popup field by reflection. The cast works only when the
            // spinner uses a dropdown popup. Any failure, such as a missing field or another popup
            // type, lands in the empty catch, and the spinners keep their default dropdown height.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);


            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(spnDivisionre);
            // 10 × 50 = 500 pixels, scaled by the vertical factor and truncated. With workSpaceY =
            // 1.5 the dropdown is 750 pixels high; with 0.9 it is 450.
            int lines = (int) (10 * 50 * NFCsencer.workSpaceY);
            popupWindow.setHeight(lines);

            popupWindow = (ListPopupWindow) popup.get(spnGroupre);
            lines = (int) (10 * 50 * NFCsencer.workSpaceY);
            popupWindow.setHeight(lines);

        } catch (Exception e) {

        }

        // These image buttons open their spinner through performClick, so the popup and its height
        // limit are the same as when tapping the spinner itself.
        ibtnDivisionre.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spnDivisionre.performClick();

            }
        });
        ibtnGroupre.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                spnGroupre.performClick();
            }
        });
        // Left empty; picking a serial is handled by the item-click listener set in
        // setOnFocusChangeListeners.
        spnSnre.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Every change to edtSnre, typed or set in code, rebuilds the serial list for the selected
        // division and group, filtered by the current text.
        edtSnre.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                spnSnre.getListSelection();
                // getGroupId takes the group position first and the division position second. The
                // two-argument getSnList also filters by the typed text.
                Sns = restartList.getSnList(restartList.getGroupId(spnGroupre.getSelectedItemPosition(), spnDivisionre.getSelectedItemPosition()), edtSnre.getText().toString());
                if (Sns != null) {
                    adptSn = new CustomArrayAdapter(ActRestartSuspendedData.this, NFCsencer.spinnerPxCheck(), Sns);
                    spnSnre.setAdapter(adptSn);
                    // True only when the change came from the item-click handler. The flag is
                    // cleared and the dropdown closed, but selectOK and the filled fields are
                    // kept. For example, after picking "A" the click handler sets "A", this branch
                    // runs once, and the next typed character takes the else branch.
                    if (snSelected) {
                        snSelected = false;
                        spnSnre.dismissDropDown();
                    } else {
                        // Typed text means the shown details no longer belong to the text, so the
                        // selection is dropped and every detail field except the service pack is
                        // emptied. The dropdown stays open with the new matches.
                        selectOK = false;
                        edtInstallRegionre.setText("");
                        edtAppre.setText("");
                        edtEquipNore.setText("");
                        edtLubricatorTypere.setText("");
                        edtLubricatorVolumere.setText("");
                        edtGreaseNore.setText("");
                        edtBalancere.setText("");
                        edtActiveSettingre.setText("");
                        edtRfidre.setText("");
                        snSelected = false;
                        repeated = -1;
                        spnSnre.showDropDown();
                    }
                } else {
                    // No matching serials: the adapter is removed and the dropdown closed. The
                    // next-page button will then show the invalid-serial message.
                    selectOK = false;
                    snSelected = false;
                    repeated = -1;
                    spnSnre.setAdapter(null);
                    spnSnre.dismissDropDown();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs last, so every view it touches is already bound.
        setOnFocusChangeListeners();
    }

    /**
     * Despite its name, this also wires a click on the serial field and the item-click handler
     * that loads a record. The focus listeners swap each field's background between the wordpress
     * drawable (focused) and the word drawable (not focused).
     */
    private void setOnFocusChangeListeners() {
        // Tapping the serial field opens the dropdown for the list the text watcher last built.
        edtSnre.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                spnSnre.showDropDown();
            }

        });
        edtActiveSettingre.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    edtActiveSettingre.setBackgroundResource(R.drawable.wordpress);
                } else {
                    edtActiveSettingre.setBackgroundResource(R.drawable.word);
                }
            }
        });
        edtAppre.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    edtAppre.setBackgroundResource(R.drawable.wordpress);
                } else {
                    edtAppre.setBackgroundResource(R.drawable.word);
                }
            }
        });

        edtBalancere.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    edtBalancere.setBackgroundResource(R.drawable.wordpress);
                } else {
                    edtBalancere.setBackgroundResource(R.drawable.word);
                }
            }

        });

        spnDivisionre.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    spnDivisionre.setBackgroundResource(R.drawable.wordpress);
                } else {
                    spnDivisionre.setBackgroundResource(R.drawable.word);
                }
            }
        });

        edtEquipNore.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    edtEquipNore.setBackgroundResource(R.drawable.wordpress);
                } else {
                    edtEquipNore.setBackgroundResource(R.drawable.word);
                }
            }
        });

        edtGreaseNore.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    edtGreaseNore.setBackgroundResource(R.drawable.wordpress);
                } else {
                    edtGreaseNore.setBackgroundResource(R.drawable.word);
                }
            }
        });

        edtInstallRegionre.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    edtInstallRegionre.setBackgroundResource(R.drawable.wordpress);
                } else {
                    edtInstallRegionre.setBackgroundResource(R.drawable.word);
                }
            }
        });

        edtLubricatorTypere.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    edtLubricatorTypere.setBackgroundResource(R.drawable.wordpress);
                } else {
                    edtLubricatorTypere.setBackgroundResource(R.drawable.word);
                }
            }
        });

        edtLubricatorVolumere.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    edtLubricatorVolumere.setBackgroundResource(R.drawable.wordpress);
                } else {
                    edtLubricatorVolumere.setBackgroundResource(R.drawable.word);
                }
            }
        });

        // Loads the clicked record into the shared SuspendRegRecord and copies its values into the
        // detail fields. It then sets the flags so that the text watcher keeps them.
        spnSnre.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used as an index into Sns, so it relies on the adapter listing
                // items in Sns order.
                snselection = position;
                // count earlier entries with the same serial number
                int countSn = 0;
                // With Sns = {A, B, A, A} and position 3, the loop checks positions 0 to 2, finds
                // A twice and gives countSn = 2. The third record with serial A is the one loaded.
                for (int s = 0; s < snselection; s++) {
                    if (Sns[snselection].equals(Sns[s])) {
                        countSn++;
                    }
                }
                repeated = countSn;
                // Looks up the record by serial text and occurrence number. The getters used below
                // read whatever this call loaded.
                restartList.searchSnForMultiSn(adptSn.getItem(snselection), countSn);

                // Concatenating with "" turns the value into text, and ".0" is then removed, so a
                // value shown as 6.0 becomes 6.
                edtActiveSettingre.setText((restartList.getActiveSetting() + "").replace(".0", ""));
                edtAppre.setText(restartList.getApp());
                edtBalancere.setText(restartList.getBalance() + "");
                edtEquipNore.setText(restartList.getEquipNo() + "");
                edtGreaseNore.setText(restartList.getGreaseNo() + "");
                edtInstallRegionre.setText(restartList.getInstallRegion() + "");
                edtServicepack.setText(restartList.getServicePack());
                // When the stored type equals the name of the Other index, the record's own type
                // name is shown instead. The volume is appended in parentheses, e.g. type T with
                // volume 120 becomes "T  (120ml)".
                edtLubricatorTypere.setText((restartList.getLubricatorType().equals(DatabaseTableStringList.LubricatorTypeIndex.Other.Name)?restartList.getLubricatorTypeName() : restartList.getLubricatorType()) + "  (" + restartList.getLubricatorVolume() + "ml)");
                edtLubricatorVolumere.setText(restartList.getLubricatorVolume() + "");
                edtRfidre.setText(restartList.getRfid() + "");
                // Both flags must be set before the setText below. setText runs the text watcher
                // at once, and with snSelected false the watcher would clear the fields just
                // filled and reset selectOK.
                snSelected = true;
                selectOK = true;
                // After a dropdown click the AutoCompleteTextView holds the chosen serial. Copying
                // it here makes it the "sn" value that the next-page button sends.
                edtSnre.setText(spnSnre.getText().toString());
            }
        });
    }

    /**
     * A new division rebuilds the group list and empties every detail field and the serial text.
     * The group spinner's new adapter then reports its own selection, which runs listenerGroup and
     * rebuilds the serial list.
     */
    private AdapterView.OnItemSelectedListener listenerDivision = new AdapterView.OnItemSelectedListener() {

        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            setGroupAdaptor();

            edtInstallRegionre.setText("");
            edtAppre.setText("");
            edtEquipNore.setText("");
            edtLubricatorTypere.setText("");
            edtLubricatorVolumere.setText("");
            edtGreaseNore.setText("");
            edtBalancere.setText("");
            edtActiveSettingre.setText("");
            edtRfidre.setText("");
            // Clearing the serial text runs the text watcher with an empty filter, before
            // snSelected and repeated are reset below.
            edtSnre.setText("");
            snSelected = false;
            repeated = -1;
            spnSnre.showDropDown();
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * A new group rebuilds the serial list without a filter and empties the details and the serial
     * text, in the same order as the division listener.
     */
    private AdapterView.OnItemSelectedListener listenerGroup = new AdapterView.OnItemSelectedListener() {

        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {
            setSnAdaptor();

            edtInstallRegionre.setText("");
            edtAppre.setText("");
            edtEquipNore.setText("");
            edtLubricatorTypere.setText("");
            edtLubricatorVolumere.setText("");
            edtGreaseNore.setText("");
            edtBalancere.setText("");
            edtActiveSettingre.setText("");
            edtRfidre.setText("");
            edtSnre.setText("");
            snSelected = false;
            repeated = -1;
            spnSnre.showDropDown();
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Reads the division id for the current division position and builds the group adapter from
     * that division's groups.
     */
    void setGroupAdaptor() {

        String[] Groups = restartList.getGroupList(restartList.getDivisionId(spnDivisionre.getSelectedItemPosition()));

        adptGroup = new CustomArrayAdapter(ActRestartSuspendedData.this,
                R.layout.spinner_item_autotextsize_multilines, Groups);
        spnGroupre.setAdapter(adptGroup);
    }

    /**
     * Uses the one-argument getSnList, which takes no filter text, so Sns becomes the whole serial
     * list of the selected group. It stays that way until the text watcher replaces it.
     */
    void setSnAdaptor() {

        Sns = restartList.getSnList(restartList.getGroupId(spnGroupre.getSelectedItemPosition(), spnDivisionre.getSelectedItemPosition()));
        adptSn = new CustomArrayAdapter(ActRestartSuspendedData.this, NFCsencer.spinnerPxCheck(), Sns);
        spnSnre.setAdapter(adptSn);
    }

    /**
     * Closes the database connection, clears NFCsencer.RFID, sets the home flags, drops the shared
     * record and returns to ActHomepage. The back key runs the same steps.
     */
    private View.OnClickListener imgbHomeLis = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (restartList != null) {
                restartList.clearDBConnection();
            }
            Intent intent = new Intent();
            intent.setClass(ActRestartSuspendedData.this, ActHomepage.class);
            NFCsencer.RFID = "";
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            // Set to null after the connection is closed, so a later onCreate finds null and skips
            // closing it again.
            restartList = null;
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActRestartSuspendedData.this.finish();
        }
    };

    /**
     * Proceeds only after a serial was picked from the dropdown and not changed by typing since.
     * It passes the serial text and its occurrence count as "sn" and "repeated" to
     * ActRestartSuspendedData2.
     */
    private View.OnClickListener imgbRestartLis = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (selectOK) {
                NFCsencer.isRestarted = false;
                Bundle bundle = new Bundle();
                bundle.putInt("repeated", repeated);
                bundle.putString("sn", edtSnre.getText().toString());
                // The connection is closed but restartList is not set to null here, unlike the
                // home path.
                if (restartList != null) {
                    restartList.clearDBConnection();
                }
                Intent intent = new Intent();
                intent.setClass(ActRestartSuspendedData.this, ActRestartSuspendedData2.class);
                intent.putExtras(bundle);
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                ActRestartSuspendedData.this.finish();
            } else {
                // Without a valid pick, a localized invalid-serial message is shown and focus
                // moves back to the serial field.
                Toast.makeText(ActRestartSuspendedData.this,
                        LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.msgInvalidSN.Value), Toast.LENGTH_SHORT).show();
                edtSnre.requestFocus();
            }

        }
    };

    /**
     * Handles only the first back press and not auto-repeat events. It follows the same steps as
     * the home button and returns true so the default back handling does not also run. Every other
     * key goes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (restartList != null) {
                restartList.clearDBConnection();
            }
            Intent intent = new Intent();
            intent.setClass(ActRestartSuspendedData.this, ActHomepage.class);
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            NFCsencer.RFID = "";
            restartList = null;
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActRestartSuspendedData.this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The two NFCsencer strings are static. Saving them under these keys lets
     * onRestoreInstanceState put them back.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.

        savedInstanceState.putString("NFCsencer.DBid", NFCsencer.DBid);
        // A key with a null value still counts for containsKey, so the restore step below will put
        // null back.
        savedInstanceState.putString("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
    }

    /**
     * Runs twice on a recreation: once called from onCreate before views are bound, and once by
     * the framework after onStart. In both calls it copies the saved static values back when the
     * bundle holds them.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

        // Sets ActLogin's static context on every call, before any other step, including the login
        // redirect.
        ActLogin.context = getApplicationContext();

        // Redirects to login only in the early call from onCreate, because later
        // txtActiveSettingre is bound. finish() does not end onCreate, which goes on building the
        // screen, and the values below are still restored.
        if ((txtActiveSettingre == null) && (savedInstanceState != null
                && savedInstanceState.containsKey("NFCsencer.DBid"))) {
            Intent intent = new Intent();
            intent.setClass(ActRestartSuspendedData.this, ActLogin.class);
            intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActRestartSuspendedData.this.finish();
        }

        if (savedInstanceState != null) {
            // The superclass restore runs only with a bundle, because it reads view state from it.
            super.onRestoreInstanceState(savedInstanceState);
            // Restore UI state from the savedInstanceState.

            if (savedInstanceState.containsKey("NFCsencer.DBid")) {
                NFCsencer.DBid = savedInstanceState.getString("NFCsencer.DBid");
            }
            if (savedInstanceState.containsKey("NFCsencer.opLiveAccount")) {
                NFCsencer.opLiveAccount = savedInstanceState.getString("NFCsencer.opLiveAccount");
            }
        }
    }

    /**
     * Scales the inflated layout for the current work space. Widths and left margins use
     * workSpaceX, and heights and top margins use workSpaceY. Square items such as icons and image
     * buttons use the smaller factor on both sides. Right and bottom margins are set to 0 wherever
     * margins are reset. For example, a 200-pixel wide row with workSpaceX = 0.8 becomes 160.
     */
    private void resetView() {
        RelativeLayout.LayoutParams layoutParams;
        TableRow.LayoutParams Lparams;
        LinearLayout.LayoutParams Llayout;

        // Each cast must match the parent layout of that view in both layout files; otherwise a
        // ClassCastException is thrown.
        layoutParams = (RelativeLayout.LayoutParams) trTitle3_4.getLayoutParams();
        layoutParams.width = (int) (layoutParams.width * NFCsencer.workSpaceX);
        layoutParams.height = (int) (layoutParams.height * NFCsencer.workSpaceY);
        trTitle3_4.setLayoutParams(layoutParams);

        Lparams = (TableRow.LayoutParams) ibtnHomere.getLayoutParams();
        // Using the smaller factor keeps the button square. A 48 × 48 button with X = 0.8 and Y =
        // 1.2 scales by 0.8 to 38 × 38, with 38.4 truncated.
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnHomere.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) linearLayoutTitle.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        linearLayoutTitle.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) ibtnToSuspendIcon3_4.getLayoutParams();
        Llayout.width = (int) (Llayout.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Llayout.height = (int) (Llayout.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        // Only the left and top margins are kept and scaled; the right and bottom margins become
        // 0.
        Llayout.setMargins((int) (Llayout.leftMargin * NFCsencer.workSpaceX), (int) (Llayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        ibtnToSuspendIcon3_4.setLayoutParams(Llayout);

        // Only the height and margins of the title text are scaled. Its width stays as inflated,
        // and its text size is adjusted elsewhere for the long layout.
        Llayout = (LinearLayout.LayoutParams) txtTitlesp.getLayoutParams();
        Llayout.height = (int) (Llayout.height * NFCsencer.workSpaceY);
        Llayout.setMargins((int) (Llayout.leftMargin * NFCsencer.workSpaceX), (int) (Llayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtTitlesp.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) ibtnToHelpre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnToHelpre.setLayoutParams(Lparams);

        // The bottom title gets the same height-and-margin treatment, and its text size is reset
        // at the end of this method.
        layoutParams = (RelativeLayout.LayoutParams) txtTitleBottom.getLayoutParams();
        layoutParams.height = (int) (layoutParams.height * NFCsencer.workSpaceY);
        layoutParams.setMargins((int) (layoutParams.leftMargin * NFCsencer.workSpaceX), (int) (layoutParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtTitleBottom.setLayoutParams(layoutParams);

        // The scroll view takes both dimensions and its offset, so the scrolling area matches the
        // scaled screen.
        layoutParams = (RelativeLayout.LayoutParams) scvActRestart1.getLayoutParams();
        layoutParams.width = (int) (layoutParams.width * NFCsencer.workSpaceX);
        layoutParams.height = (int) (layoutParams.height * NFCsencer.workSpaceY);
        layoutParams.setMargins((int) (layoutParams.leftMargin * NFCsencer.workSpaceX), (int) (layoutParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        scvActRestart1.setLayoutParams(layoutParams);

        // The child of a ScrollView carries FrameLayout parameters, because ScrollView is a
        // FrameLayout. Only its width is scaled.
        FrameLayout.LayoutParams MlayoutParams = (FrameLayout.LayoutParams) linearLayoutActRestart1.getLayoutParams();
        MlayoutParams.width = (int) (MlayoutParams.width * NFCsencer.workSpaceX);
        linearLayoutActRestart1.setLayoutParams(MlayoutParams);

        Llayout = (LinearLayout.LayoutParams) TrtxtDivision.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        TrtxtDivision.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgDivisionItem.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgDivisionItem.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) txtDivisionre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        // Reapplies the label's current padding as it is; the scaling comes from the layout
        // parameters set next.
        txtDivisionre.setPadding(txtDivisionre.getPaddingLeft(), txtDivisionre.getPaddingTop(), txtDivisionre.getPaddingRight(),
                txtDivisionre.getPaddingBottom());
        txtDivisionre.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) trDivisionre.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        trDivisionre.setLayoutParams(Llayout);

        // Spinners are scaled only in width; their height stays as inflated.
        Lparams = (TableRow.LayoutParams) spnDivisionre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        spnDivisionre.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) ibtnDivisionre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnDivisionre.setLayoutParams(Lparams);

        // The group and serial header rows also move by their scaled left and top margins, so the
        // spacing between sections follows the factors.
        Llayout = (LinearLayout.LayoutParams) TrtxtGroup.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.setMargins((int) (Llayout.leftMargin * NFCsencer.workSpaceX), (int) (Llayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        TrtxtGroup.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgGroupItem.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgGroupItem.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) txtGroupre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        txtGroupre.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) trGroupre.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        trGroupre.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) spnGroupre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        spnGroupre.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) ibtnGroupre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnGroupre.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) TrtxtSn.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.setMargins((int) (Llayout.leftMargin * NFCsencer.workSpaceX), (int) (Llayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        TrtxtSn.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgSnItem.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgSnItem.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) txtSnre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        txtSnre.setPadding(txtSnre.getPaddingLeft(), txtSnre.getPaddingTop(), txtSnre.getPaddingRight(),
                txtSnre.getPaddingBottom());
        txtSnre.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) trSnre.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        trSnre.setLayoutParams(Llayout);

        // The serial field takes both factors, while the autocomplete row below takes only the
        // width.
        Lparams = (TableRow.LayoutParams) edtSnre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        edtSnre.setPadding(edtSnre.getPaddingLeft(), edtSnre.getPaddingTop(), edtSnre.getPaddingRight(),
                edtSnre.getPaddingBottom());
        edtSnre.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) ibtnSnre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        ibtnSnre.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) trspnSnre.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        trspnSnre.setLayoutParams(Llayout);

        // Only the width of the autocomplete view is scaled, which also sets the width its
        // dropdown opens with.
        Lparams = (TableRow.LayoutParams) spnSnre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        spnSnre.setLayoutParams(Lparams);

        // From here on the detail rows scale their height as well as their width, and each title
        // row also moves by its scaled margins.
        Llayout = (LinearLayout.LayoutParams) trtxtInstallRegionre.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.height = (int) (Llayout.height * NFCsencer.workSpaceY);

        Llayout.setMargins((int) (Llayout.leftMargin * NFCsencer.workSpaceX), (int) (Llayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtInstallRegionre.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgtxtInstallRegionre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtInstallRegionre.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) txtInstallRegionre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        txtInstallRegionre.setPadding(txtInstallRegionre.getPaddingLeft(), txtInstallRegionre.getPaddingTop(), txtInstallRegionre.getPaddingRight(),
                txtInstallRegionre.getPaddingBottom());
        txtInstallRegionre.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) tredtInstallRegionre.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.height = (int) (Llayout.height * NFCsencer.workSpaceY);
        tredtInstallRegionre.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgedtInstallRegionre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtInstallRegionre.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) edtInstallRegionre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        edtInstallRegionre.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) trtxtAppre.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.height = (int) (Llayout.height * NFCsencer.workSpaceY);
        Llayout.setMargins((int) (Llayout.leftMargin * NFCsencer.workSpaceX), (int) (Llayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtAppre.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgtxtAppre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtAppre.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) txtAppre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        txtAppre.setPadding(txtAppre.getPaddingLeft(), txtAppre.getPaddingTop(), txtAppre.getPaddingRight(),
                txtAppre.getPaddingBottom());
        txtAppre.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) tredtAppre.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.height = (int) (Llayout.height * NFCsencer.workSpaceY);
        tredtAppre.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgedtAppre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtAppre.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) edtAppre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        edtAppre.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) trtxtEquipNore.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.height = (int) (Llayout.height * NFCsencer.workSpaceY);
        Llayout.setMargins((int) (Llayout.leftMargin * NFCsencer.workSpaceX), (int) (Llayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtEquipNore.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgtxtEquipNore.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtEquipNore.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) txtEquipNore.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        txtEquipNore.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) tredtEquipNore.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.height = (int) (Llayout.height * NFCsencer.workSpaceY);
        tredtEquipNore.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgedtEquipNore.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtEquipNore.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) edtEquipNore.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        edtEquipNore.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) trtxtLubricatorTypere.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.height = (int) (Llayout.height * NFCsencer.workSpaceY);
        Llayout.setMargins((int) (Llayout.leftMargin * NFCsencer.workSpaceX), (int) (Llayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtLubricatorTypere.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgtxtLubricatorTypere.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtLubricatorTypere.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) txtLubricatorTypere.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        txtLubricatorTypere.setPadding(txtLubricatorTypere.getPaddingLeft(), txtLubricatorTypere.getPaddingTop(), txtLubricatorTypere.getPaddingRight(),
                txtLubricatorTypere.getPaddingBottom());
        txtLubricatorTypere.setLayoutParams(Lparams);

        // This row scales only its width, while its type, volume and unit children scale both
        // dimensions.
        Llayout = (LinearLayout.LayoutParams) trLubricatorTypere.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        trLubricatorTypere.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgedtLubricatorTypere.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtLubricatorTypere.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) edtLubricatorTypere.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        edtLubricatorTypere.setLayoutParams(Lparams);

        // The volume field and its ml unit label are scaled like the type field beside them.
        Lparams = (TableRow.LayoutParams) edtLubricatorVolumere.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        edtLubricatorVolumere.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) txtUnitMlre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        txtUnitMlre.setLayoutParams(Lparams);


        // The active-setting title and field rows scale width and margins but keep their inflated
        // height.
        Llayout = (LinearLayout.LayoutParams) trActiveSettingre.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.setMargins((int) (Llayout.leftMargin * NFCsencer.workSpaceX), (int) (Llayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        trActiveSettingre.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgtxtActiveSettingre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtActiveSettingre.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) txtActiveSettingre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        txtActiveSettingre.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) trEdtActiveSettingre.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.setMargins((int) (Llayout.leftMargin * NFCsencer.workSpaceX), (int) (Llayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        trEdtActiveSettingre.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgedtActiveSettingre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtActiveSettingre.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) edtActiveSettingre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        edtActiveSettingre.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) txtUnitMthsre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        txtUnitMthsre.setLayoutParams(Lparams);

        // The service pack rows follow the same width-and-margin pattern as the active-setting
        // rows above.
        Llayout = (LinearLayout.LayoutParams) trtxtServicepack.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.setMargins((int) (Llayout.leftMargin * NFCsencer.workSpaceX), (int) (Llayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtServicepack.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgServicepack.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgServicepack.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) txtServicepack.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        txtServicepack.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) tredtServicepack.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        tredtServicepack.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgedtServicepack.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtServicepack.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) edtServicepack.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        edtServicepack.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) trtxtGreaseNore.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.height = (int) (Llayout.height * NFCsencer.workSpaceY);
        Llayout.setMargins((int) (Llayout.leftMargin * NFCsencer.workSpaceX), (int) (Llayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtGreaseNore.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgtxtGreaseNore.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtGreaseNore.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) txtGreaseNore.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        txtGreaseNore.setPadding(txtGreaseNore.getPaddingLeft(), txtGreaseNore.getPaddingTop(), txtGreaseNore.getPaddingRight(),
                txtGreaseNore.getPaddingBottom());
        txtGreaseNore.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) trGreaseNore.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        trGreaseNore.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgedtGreaseNore.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtGreaseNore.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) edtGreaseNore.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        edtGreaseNore.setLayoutParams(Lparams);

        // The balance field and its unit label are scaled in both dimensions.
        Lparams = (TableRow.LayoutParams) edtBalancere.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        edtBalancere.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) txtBalanceUnitMlre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        txtBalanceUnitMlre.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) trtxtRfidre.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.height = (int) (Llayout.height * NFCsencer.workSpaceY);
        Llayout.setMargins((int) (Llayout.leftMargin * NFCsencer.workSpaceX), (int) (Llayout.topMargin * NFCsencer.workSpaceY), 0, 0);
        trtxtRfidre.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgtxtRfidre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgtxtRfidre.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) txtRfidre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        txtRfidre.setPadding(txtRfidre.getPaddingLeft(), txtRfidre.getPaddingTop(), txtRfidre.getPaddingRight(),
                txtRfidre.getPaddingBottom());
        txtRfidre.setLayoutParams(Lparams);

        Llayout = (LinearLayout.LayoutParams) tredtRfidre.getLayoutParams();
        Llayout.width = (int) (Llayout.width * NFCsencer.workSpaceX);
        Llayout.height = (int) (Llayout.height * NFCsencer.workSpaceY);
        tredtRfidre.setLayoutParams(Llayout);

        Lparams = (TableRow.LayoutParams) imgedtRfidre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgedtRfidre.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) edtRfidre.getLayoutParams();
        Lparams.width = (int) (Lparams.width * NFCsencer.workSpaceX);
        Lparams.height = (int) (Lparams.height * NFCsencer.workSpaceY);
        edtRfidre.setLayoutParams(Lparams);

        // The page bar text and row sit in the RelativeLayout root, so their width, height and
        // offsets are all scaled.
        layoutParams = (RelativeLayout.LayoutParams) txtPageBarTop.getLayoutParams();
        layoutParams.width = (int) (layoutParams.width * NFCsencer.workSpaceX);
        layoutParams.height = (int) (layoutParams.height * NFCsencer.workSpaceY);
        layoutParams.setMargins((int) (layoutParams.leftMargin * NFCsencer.workSpaceX), (int) (layoutParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        txtPageBarTop.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) trPageBar.getLayoutParams();
        layoutParams.width = (int) (layoutParams.width * NFCsencer.workSpaceX);
        layoutParams.height = (int) (layoutParams.height * NFCsencer.workSpaceY);
        layoutParams.setMargins((int) (layoutParams.leftMargin * NFCsencer.workSpaceX), (int) (layoutParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        trPageBar.setLayoutParams(layoutParams);

        // The three page indicator images use the smaller factor so they stay square.
        Lparams = (TableRow.LayoutParams) imgPageBarPage1.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgPageBarPage1.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) imgPageBarPage2.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgPageBarPage2.setLayoutParams(Lparams);

        Lparams = (TableRow.LayoutParams) imgPageBarPage3.getLayoutParams();
        Lparams.width = (int) (Lparams.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Lparams.height = (int) (Lparams.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgPageBarPage3.setLayoutParams(Lparams);

        // The next-page area is scaled as a whole, and its icon below uses the smaller factor.
        layoutParams = (RelativeLayout.LayoutParams) linearLayoutNextPage.getLayoutParams();
        layoutParams.width = (int) (layoutParams.width * NFCsencer.workSpaceX);
        layoutParams.height = (int) (layoutParams.height * NFCsencer.workSpaceY);
        layoutParams.setMargins((int) (layoutParams.leftMargin * NFCsencer.workSpaceX), (int) (layoutParams.topMargin * NFCsencer.workSpaceY), 0, 0);
        linearLayoutNextPage.setLayoutParams(layoutParams);

        Llayout = (LinearLayout.LayoutParams) imgNextPage.getLayoutParams();
        Llayout.width = (int) (Llayout.width * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        Llayout.height = (int) (Llayout.height * Math.min(NFCsencer.workSpaceY, NFCsencer.workSpaceX));
        imgNextPage.setLayoutParams(Llayout);

        // Text sizes change only when the horizontal factor differs from 1. A change in workSpaceY
        // alone leaves them as inflated.
        if (NFCsencer.workSpaceX != 1.0f) {
            TextView[] txtViewArray = new TextView[]{txtTitleBottom, txtDivisionre, txtGroupre, txtSnre, txtInstallRegionre,
                    txtAppre, txtEquipNore, txtLubricatorTypere, txtUnitMlre, txtActiveSettingre,
                    txtUnitMthsre, txtServicepack, txtGreaseNore, txtBalanceUnitMlre, txtRfidre, txtPageBarTop};
            EditText[] edtTxtArray = new EditText[]{edtSnre, edtInstallRegionre,
                    edtAppre, edtEquipNore, edtLubricatorTypere, edtLubricatorVolumere, edtActiveSettingre, edtServicepack,
                    edtGreaseNore, edtBalancere, edtRfidre};
            // The loop bounds equal the array lengths, 16 labels and 11 fields. Adding or removing
            // a view in either array needs the matching bound changed, or the loop throws or skips
            // views.
            for (int t = 0; t < 16; t++) {
                txtViewArray[t].setTextSize(NFCsencer.pxToSpTxt());
            }
            // Editable fields take their size from pxToSpEdt, while labels use pxToSpTxt.
            for (int e = 0; e < 11; e++) {
                edtTxtArray[e].setTextSize(NFCsencer.pxToSpEdt());
            }
        }
    }
}
