/*
 * Runs the home screen for the PMS entry chosen at login, and it needs NFCsencer.DBid to be set
 * before it can run. onCreate opens that entry's work database through openDatabase, which sets
 * the shared NFCsencer DH, DHro and db and a fresh static reg. It then fills the views from reg
 * and srr and binds BluetoothLeService. Binding starts a BLE scan whose results fill the reader
 * list, and a tap on a row connects that reader. Once the reader reports it is connected, it is
 * put in continuous mode. Tags from the reader and from NFC foreground dispatch both go to
 * routeTag, which hands the UID to ActMissList through NFCsencer.RFID. Switching the PMS entry or
 * downloading reopens the database and calls showWork again. The reader receiver and NFC dispatch
 * are active only between onResume and onPause.
 */
package pelbetix.com.guardwatch;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SimpleAdapter;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.jalnefen.lib.reader.BluetoothLeService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import pelbetix.com.guardwatch.DatabaseTableStringList.DownloadType;

import static pelbetix.com.guardwatch.LanguageTextNameList.languageTextNameList.*;

/**
 * The home screen every screen returns to: the work counts of the chosen PMS entry, tag routing, SN search,
 * the PMS menu and the drawer, and the Bluetooth RFID readers: it lists those a scan finds, connects the one picked and
 * takes the tags it reads as scanned NFC tags. Holds the registration being worked on.
 */
public class ActHomepage extends FragmentActivity {
    /**
     * Static so other screens can reach the registration. openDatabase replaces it with a new
     * RegRecord, so a reference taken before a PMS switch or a download still points to the old
     * object.
     */
    public static RegRecord reg;
    public static String RFID = "";
    /** The work count rows, the DownloadType each opens in ActMissList, and their labels. */
    static final int[] WORK_ROWS = {R.id.linearLayoutWorkCountAll, R.id.linearLayoutWorkRoutineInspection, R.id.linearLayoutWorkReFill,
            R.id.linearLayoutWorkCountErrorReport, R.id.linearLayoutWorkCountTroubleShooting, R.id.linearLayoutWorkCountSuspend};
    /**
     * WORK_ROWS, WORK_COUNTS, WORK_TYPES and WORK_TEXTS are parallel: index i of each describes
     * the same row. showWork's counts array follows the same order, so a new row must go in at the
     * same position in all of them.
     */
    static final int[] WORK_COUNTS = {R.id.txtWorkCountAll3_4, R.id.txtWorkCountRoutineInspection3_4, R.id.txtWorkCountReFill3_4,
            R.id.txtWorkCountErrorReport3_4, R.id.txtWorkCountTroubleShooting3_4, R.id.txtWorkCountSuspend3_4};
    /**
     * Index 0 is DownloadType.None, the "all" row, which workCountLis opens even when there is no
     * work.
     */
    static final int[] WORK_TYPES = {DownloadType.None.Value, DownloadType.RoutineInspection.Value, DownloadType.RoutineReplacement.Value,
            DownloadType.ErrorReport.Value, DownloadType.TroubleShooting.Value, DownloadType.Suspend.Value};
    static final int[] WORK_TEXTS = {columnTotal.Value, dlTypeRoutineInspection.Value, dlTypeRoutineReplacement.Value,
            dlTypeErrorReport.Value, dlTypeTroubleShooting.Value, dlTypeSuspend.Value};
    /** The drawer's entries in lvExp order: user, calculation, MQL, language, backup, help, logout. */
    static final int[] DRAWER_TEXTS = {phoneOperator.Value, laLS_C.Value, calMQL.Value, columnLanguage.Value, columnBackupData.Value,
            helpTitle.Value, columnLogout.Value};
    /**
     * getGroupView picks the icon by group position, so this array must have as many entries as
     * DRAWER_TEXTS.
     */
    static final int[] DRAWER_ICONS = {R.drawable.menu_user, R.drawable.menu_calculate, R.drawable.menu_mql, R.drawable.menu_language,
            R.drawable.menu_backup, R.drawable.menu_instructions, R.drawable.menu_logout};
    /**
     * The only drawer group that gets children, and the case in drawerLis that returns false so
     * the group expands. It must equal the language's position (3) in DRAWER_TEXTS.
     */
    static final int LANGUAGE_ENTRY = 3;
    /** The language entry's children: the language names, by LanguageNameList value. */
    static final int[] LANGUAGE_TEXTS = {helpLangDeutsch.Value, helpLangEnglish.Value, helpLangJapanese.Value, helpLangKorean.Value,
            helpLangPortuguese.Value, helpLangSimplifiedChinese.Value, helpLangSpanish.Value, helpLangTraditionalChinese.Value,
            helpLangSimplifiedChineseSpecial.Value, helpLangFrench.Value};
    DrawerLayout rootLayouthome;
    TableRow trTitle3_4;
    ImageButton ibtnTitle;
    TextView txtTitle;
    ImageView imgListArrow;
    FrameLayout content_frame;
    TableRow trEdtSnSearching;
    AutoCompleteTextView actSnSearching;
    TextView txtViewWorkList3_4;
    /**
     * Filled by setupViewComponent. workCountLis finds the index of a clicked row by looking up
     * the view in this array.
     */
    LinearLayout[] linearLayoutWorkCounts = new LinearLayout[WORK_ROWS.length];
    TextView[] txtWorkCounts = new TextView[WORK_ROWS.length];
    LinearLayout linearLayoutInstallRegionPatrolled3_4;
    TextView txtInstallRegionPatrolled3_4;
    ExpandableListView lvExp;
    ListView listViewBlueTooth;
    /** The readers the scan found, by "name" and "address" as listitem_device shows them. */
    List<Map<String, String>> readers = new ArrayList<Map<String, String>>();
    BluetoothLeService bluetoothLeService;
    /**
     * Supplies the suspended count that showWork shows on its own row and also adds to the total.
     */
    SuspendRegRecord srr;
    /** Whether onCreate bound the reader service. */
    private boolean readerBound;
    /**
     * Namespace of the SOAP request that download builds.
     */
    private String NAMESPACE = "http://soapservice.example";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which is why it comes first here.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        // The title row takes the action bar's place, which is why menuLis forwards to
        // onOptionsItemSelected.
        getActionBar().hide();
        if (NFCsencer.DBid == null) {
            // a first login changed the password before any PMS entry was chosen: log in again
            startActivity(new Intent(ActHomepage.this, ActLogin.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            // Returning right after finish skips the layout, the database and the service binding,
            // so readerBound stays false and onDestroy does not unbind.
            finish();
            return;
        }
        setContentView(R.layout.acthomepage);
        // Has to come before showWork, which reads its counts from reg and srr.
        openDatabase();
        srr = new SuspendRegRecord();
        setupViewComponent();
        showWork();
        bindService(new Intent(this, BluetoothLeService.class), readerConnection, BIND_AUTO_CREATE);
        // Tells onDestroy that unbindService is needed.
        readerBound = true;
        // the banner of the mode chosen at the login
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, NFCsencer.isReadOnly ? new VenusFragment() : new EarthFragment()).commit();
        // Scaling is skipped at factor 1 on both axes. With workSpaceX 1.5, for example, a 200px
        // width becomes 300px.
        if (NFCsencer.workSpaceX != 1 || NFCsencer.workSpaceY != 1) {
            resetView();
        }
        NFCsencer.setupUI(findViewById(R.id.rootLayouthome), ActHomepage.this);
    }

    /** Opens the chosen PMS entry's work database as NFCsencer.onCreate does; checkVersion adds the columns the code reads. */
    private void openDatabase() {
        // Both helpers are built on the same account and DBid, and the shared db is taken from DH.
        NFCsencer.DH = new DBHelper(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
        NFCsencer.DHro = new DBHelperRO(ActLogin.getAppContext(), NFCsencer.opLiveAccount, NFCsencer.DBid, null, 0);
        NFCsencer.db = NFCsencer.DH.getReadableDatabase();
        // A new RegRecord for the newly opened database; checkVersion runs before any count is
        // read.
        reg = new RegRecord();
        reg.checkVersion();
    }

    private void setupViewComponent() {
        rootLayouthome = (DrawerLayout) findViewById(R.id.rootLayouthome);
        trTitle3_4 = (TableRow) findViewById(R.id.trTitle3_4);
        ibtnTitle = (ImageButton) findViewById(R.id.ibtnTitle);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        imgListArrow = (ImageView) findViewById(R.id.imgListArrow);
        content_frame = (FrameLayout) findViewById(R.id.content_frame);
        trEdtSnSearching = (TableRow) findViewById(R.id.trEdtSnSearching);
        actSnSearching = (AutoCompleteTextView) findViewById(R.id.ActSnSearching);
        txtViewWorkList3_4 = (TextView) findViewById(R.id.txtViewWorkList3_4);
        // Pairs each row with its count text by index and gives every row the same listener.
        for (int i = 0; i < WORK_ROWS.length; i++) {
            linearLayoutWorkCounts[i] = (LinearLayout) findViewById(WORK_ROWS[i]);
            linearLayoutWorkCounts[i].setOnClickListener(workCountLis);
            txtWorkCounts[i] = (TextView) findViewById(WORK_COUNTS[i]);
        }
        linearLayoutInstallRegionPatrolled3_4 = (LinearLayout) findViewById(R.id.linearLayoutInstallRegionPatrolled3_4);
        txtInstallRegionPatrolled3_4 = (TextView) findViewById(R.id.txtInstallRegionPatrolled3_4);
        lvExp = (ExpandableListView) findViewById(R.id.lvExp);
        listViewBlueTooth = (ListView) findViewById(R.id.listViewBlueTooth);
        // The adapter keeps the readers list itself, so scanCallback adds to that list and
        // notifies the adapter instead of setting a new one.
        listViewBlueTooth.setAdapter(new SimpleAdapter(this, readers, R.layout.listitem_device, new String[]{"name", "address"},
                new int[]{R.id.device_name, R.id.device_address}));
        listViewBlueTooth.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stops the scan before connecting, so no new rows turn up while the connection
                // starts.
                stopScan();
                Toast.makeText(ActHomepage.this, LanguageTextParseHandler.getString(hmInitializeRFIDreader.Value), Toast.LENGTH_SHORT).show();
                // bluetoothLeService is non-null here: rows only come from scan results, and the
                // scan only starts in onServiceConnected after the service is set.
                bluetoothLeService.connect(readers.get(position).get("address"));
            }
        });
        ibtnTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootLayouthome.openDrawer(lvExp);
            }
        });
        // the action bar is hidden: the title (the PMS entry) and its arrow open the menu
        txtTitle.setOnClickListener(menuLis);
        imgListArrow.setOnClickListener(menuLis);
        actSnSearching.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it = new Intent(ActHomepage.this, ActCheckHome.class);
                // The selected serial number, passed to ActCheckHome under the key "sn".
                it.putExtra("sn", (String) parent.getItemAtPosition(position));
                // the unit's tag id; ActCheckHome asks for the tag itself (snClicked) before its Done
                reg.snClicked((String) parent.getItemAtPosition(position));
                NFCsencer.snClicked = true;
                startActivity(it);
            }
        });
        // Taps on groups go to drawerLis; only the language group has children, so every child tap
        // reaching languageLis is a language pick.
        lvExp.setOnGroupClickListener(drawerLis);
        lvExp.setOnChildClickListener(languageLis);
    }

    /** Shows the texts of the chosen language and the counts of the work database. */
    private void showWork() {
        // The total row adds the suspended count to the under-patrol count. For example, 5 under
        // patrol and 2 suspended show 7 on the total row and 2 on the suspend row.
        int[] counts = {reg.getUnderPatrollCount() + srr.getDlSuspendCount(), reg.getUnderPatrollRoutineInspectionCount(),
                reg.getUnderPatrollReFillCount(), reg.getUnderPatrollErrorReportCount(), reg.getUnderPatrollTroubleShootingCount(),
                srr.getDlSuspendCount()};
        for (int i = 0; i < counts.length; i++) {
            // Each row shows the localized label, three spaces and its number.
            txtWorkCounts[i].setText(LanguageTextParseHandler.getString(WORK_TEXTS[i]) + "   " + counts[i]);
        }
        txtInstallRegionPatrolled3_4.setText(LanguageTextParseHandler.getString(columnDonePatrol.Value) + "   " + reg.getPatrolledCount());
        txtViewWorkList3_4.setText(LanguageTextParseHandler.getString(columnToDoList.Value));
        // The title is the display name at pmsAccount's index in pmsList, so the two arrays must
        // stay aligned.
        txtTitle.setText(NFCsencer.pmsdisplayName[Arrays.asList(NFCsencer.pmsList).indexOf(NFCsencer.pmsAccount)]);
        actSnSearching.setHint(LanguageTextParseHandler.getString(columnSerialNo.Value));
        // Serial-number suggestions are drawn from the whole list (DownloadType None).
        actSnSearching.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_item_snsearching, reg.getSnArray(DownloadType.None.Value, 0, 0)));
        List<Map<String, String>> entries = new ArrayList<Map<String, String>>();
        List<List<Map<String, String>>> children = new ArrayList<List<Map<String, String>>>();
        // Every group gets an empty child list so that children stays index-aligned with entries;
        // only LANGUAGE_ENTRY's list is then filled.
        for (int text : DRAWER_TEXTS) {
            entries.add(Collections.singletonMap("text", LanguageTextParseHandler.getString(text)));
            children.add(new ArrayList<Map<String, String>>());
        }
        for (int text : LANGUAGE_TEXTS) {
            children.get(LANGUAGE_ENTRY).add(Collections.singletonMap("text", LanguageTextParseHandler.getString(text)));
        }
        String[] from = {"text"};
        // Header and item rows both bind their single "text" key to their label view.
        lvExp.setAdapter(new SimpleExpandableListAdapter(this, entries, R.layout.list_group, from, new int[]{R.id.lblListHeader},
                children, R.layout.list_item, from, new int[]{R.id.lblListItem}) {
            @Override
            public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
                // Adds the group's icon to the view the base adapter builds, picked by group
                // position.
                View view = super.getGroupView(groupPosition, isExpanded, convertView, parent);
                ((ImageView) view.findViewById(R.id.imglListHeader)).setImageResource(DRAWER_ICONS[groupPosition]);
                return view;
            }
        });
    }

    private View.OnClickListener workCountLis = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // ActMissList preselects the DownloadType NFCsencer.missType names, which must have work
            NFCsencer.missType = WORK_TYPES[Arrays.asList(linearLayoutWorkCounts).indexOf(v)];
            // For a specific type, ActMissList opens only when getDownloadTypeCount returns true;
            // otherwise the tap does nothing.
            if (NFCsencer.missType == DownloadType.None.Value || reg.getDownloadTypeCount(NFCsencer.missType)) {
                startActivity(new Intent(ActHomepage.this, ActMissList.class));
            }
        }
    };

    private View.OnClickListener menuLis = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Anchored to the arrow, which lets the title and the arrow open the same menu.
            PopupMenu menu = new PopupMenu(ActHomepage.this, imgListArrow);
            menu.inflate(R.menu.acthomepage);
            // The PMS item shows the current entry's name; the refresh item is labeled with the
            // download text.
            menu.getMenu().findItem(R.id.action_pmslist).setTitle(txtTitle.getText());
            menu.getMenu().findItem(R.id.action_refresh).setTitle(LanguageTextParseHandler.getString(columnDownload.Value));
            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Both popup items go through onOptionsItemSelected, so there is one place
                    // that handles them.
                    return onOptionsItemSelected(item);
                }
            });
            menu.show();
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_pmslist) {
            // The dialog lists display names, and which indexes pmsList and opAcountId with the
            // same position.
            new AlertDialog.Builder(ActHomepage.this).setTitle(LanguageTextParseHandler.getString(allPleaseSelectX.Value))
                    .setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_item_pmslist, NFCsencer.pmsdisplayName), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            NFCsencer.pmsAccount = NFCsencer.pmsList[which];
                            NFCsencer.DBid = NFCsencer.opAcountId[which];
                            // Stores the choice in the "GuardWatch" preferences in private mode.
                            // commit writes synchronously before the database is reopened.
                            getSharedPreferences("GuardWatch", 0).edit().putString("pmsAccount", NFCsencer.pmsAccount).commit();
                            // Reopens on the new DBid, then redraws the counts and the title for
                            // that entry.
                            openDatabase();
                            showWork();
                        }
                    }).show();
            return true;
        }
        if (item.getItemId() == R.id.action_refresh) {
            // Asks for confirmation first, because the message warns that the old data is dropped.
            new AlertDialog.Builder(ActHomepage.this).setMessage(LanguageTextParseHandler.getString(alertDropOldAndDownloadNew.Value))
                    .setNegativeButton(LanguageTextParseHandler.getString(phoneCancel.Value), null)
                    .setPositiveButton(LanguageTextParseHandler.getString(allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            download();
                        }
                    }).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Asks the web service for the PMS entry's work database; CustomHttpTransportSE writes it to <DBid>.db and sets downloadError. */
    private void download() {
        // The SOAP call runs off the UI thread, and the results come back through downloadHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                    // Registering MarshalBase64 lets the envelope carry base64 byte arrays.
                    new MarshalBase64().register(envelope);
                    envelope.encodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
                    SoapObject request = new SoapObject(NAMESPACE, "gwDownloadDbFile");
                    request.addProperty("id", NFCsencer.DBid);
                    request.addProperty("opLiveAccount", NFCsencer.opLiveAccount);
                    request.addProperty("opLivePass", NFCsencer.opLivePass);
                    envelope.bodyOut = request;
                    // Called with a null SOAP action; the transport consumes the response, so no
                    // result is read here.
                    new CustomHttpTransportSE(ActLogin.URL).call(null, envelope);
                } catch (Exception e) {
                    // no answer from the service
                    NFCsencer.downloadError = true;
                }
                // Sent on success and on failure alike, so the screen always reloads and shows the
                // outcome.
                downloadHandler.sendEmptyMessage(0);
            }
        }).start();
    }

    /**
     * Created with the activity on the main thread, so handleMessage can touch the views.
     */
    Handler downloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Reopens the database so the counts reflect the newly written file.
            openDatabase();
            showWork();
            new AlertDialog.Builder(ActHomepage.this)
                    .setMessage(LanguageTextParseHandler.getString(NFCsencer.downloadError ? phoneFailedToReceiveData.Value : phoneDataReceiveSuccessfully.Value))
                    .setPositiveButton(LanguageTextParseHandler.getString(allMsgCaptionComfirm.Value), null).show();
        }
    };

    private ExpandableListView.OnGroupClickListener drawerLis = new ExpandableListView.OnGroupClickListener() {
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            Intent it = new Intent();
            // Group positions follow DRAWER_TEXTS: 0 user, 1 calculation, 2 MQL, 3 language, 4
            // backup, 5 help, anything else logout.
            switch (groupPosition) {
                case 0:
                    it.setClass(ActHomepage.this, ActFirstLogin.class);
                    break;
                case 1:
                    // The calculation screens opened from here work without a tag.
                    NFCsencer.calWithTag = false;
                    it.setClass(ActHomepage.this, ActTestCaculation.class);
                    break;
                case 2:
                    NFCsencer.calWithTag = false;
                    it.setClass(ActHomepage.this, ActTestCaculation2.class);
                    break;
                case LANGUAGE_ENTRY:
                    // opens the languages
                    return false;
                case 4:
                    // The backup runs in place, and no screen opens.
                    NFCsencer.backupDB(ActHomepage.this);
                    rootLayouthome.closeDrawers();
                    return true;
                case 5:
                    NFCsencer.toHelpPage = DatabaseTableStringList.toHelpPage.None.Value;
                    it.setClass(ActHomepage.this, ActHelp.class);
                    break;
                default:
                    // Logging out clears the login flags. NEW_TASK with CLEAR_TOP returns to the
                    // login screen, and finish drops this screen.
                    NFCsencer.justLogOut = true;
                    NFCsencer.isLogined = false;
                    it.setClass(ActHomepage.this, ActLogin.class);
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(it);
                    finish();
                    return true;
            }
            // The other entries open their screen, close the drawer and return true, which
            // consumes the tap so the group does not expand.
            startActivity(it);
            rootLayouthome.closeDrawers();
            return true;
        }
    };

    private ExpandableListView.OnChildClickListener languageLis = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            // kept in System.cfg, where ActLogin reads it at the next start
            new SystemCfg().changeLanguage(childPosition);
            // childPosition is an index into LANGUAGE_TEXTS and is also used as the language value
            // that is stored and parsed.
            ActLogin.languageSelect = childPosition;
            LanguageTextParseHandler.startParseHandler(childPosition);
            // Redraws every label in the new language, the drawer included.
            showWork();
            rootLayouthome.closeDrawers();
            return true;
        }
    };

    /** The LE scanner, or null where Bluetooth is missing or off. */
    private static BluetoothLeScanner scanner() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? null : adapter.getBluetoothLeScanner();
    }

    private void stopScan() {
        // Each scanner() call fetches the adapter again, so the null check and the stop use the
        // same current state.
        if (scanner() != null) {
            scanner().stopScan(scanCallback);
        }
    }

    /** Once the service is bound, scans for readers. */
    private ServiceConnection readerConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            // The scan uses no filter, so every advertisement reaches scanCallback, which does the
            // filtering. Without an initialized service or a scanner, no list appears.
            if (bluetoothLeService.initialize() && scanner() != null) {
                scanner().startScan(scanCallback);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bluetoothLeService = null;
        }
    };

    /** Lists each device that advertises the reader service, once. */
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Two maps with the same name and address are equal, so contains lists a device that
            // keeps advertising only once. A missing name is stored as null.
            Map<String, String> reader = new HashMap<String, String>();
            reader.put("name", result.getDevice().getName());
            reader.put("address", result.getDevice().getAddress());
            // The raw advertisement bytes decide whether the device offers the reader service.
            if (result.getScanRecord() != null && BluetoothLeService.scanCheckUUID(result.getScanRecord().getBytes()) && !readers.contains(reader)) {
                readers.add(reader);
                ((SimpleAdapter) listViewBlueTooth.getAdapter()).notifyDataSetChanged();
            }
        }
    };

    /** The connected reader's state, and the tags it reads: in continuous mode it reports each with command 0x30. */
    private BroadcastReceiver readerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothLeService.ACTION_GATT_CONNECTED.equals(intent.getAction())) {
                Toast.makeText(ActHomepage.this, LanguageTextParseHandler.getString(hmReaderOK.Value), Toast.LENGTH_SHORT).show();
                // Switching to continuous mode makes the reader report each tag it reads without
                // being asked.
                bluetoothLeService.change_continuous_read_mode();
            } else if (BluetoothLeService.ACTION_DEVICE_ERROR.equals(intent.getAction())) {
                Toast.makeText(ActHomepage.this, LanguageTextParseHandler.getString(hmReaderFailed.Value), Toast.LENGTH_SHORT).show();
            } else if (NFCsencer.NFCsencer_2 && intent.getIntExtra(BluetoothLeService.EXTRA_COMMAND, 0) == 0x30) {
                // as processIntent takes a scanned NFC tag
                routeTag(intent.getStringExtra(BluetoothLeService.EXTRA_DATA).toUpperCase());
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scan so scanCallback no longer updates the list of a destroyed screen.
        stopScan();
        if (readerBound) {
            unbindService(readerConnection);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back at home, a scanned tag is routed again (ActReg1's save leaves both flags off)
        NFCsencer.NFCsencer_2 = true;
        NFCsencer.isAtHome = true;
        // The receiver lives only between onResume and onPause, so tags read while another screen
        // is in front are not routed from here.
        IntentFilter readerActions = new IntentFilter(BluetoothLeService.ACTION_GATT_CONNECTED);
        readerActions.addAction(BluetoothLeService.ACTION_DEVICE_ERROR);
        readerActions.addAction(BluetoothLeService.ACTION_DATA_AVAILABLE);
        registerReceiver(readerReceiver, readerActions);
        // SINGLE_TOP sends a scanned tag to onNewIntent of this instance
        PendingIntent pi = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        try {
            // Null filters and tech lists send every tag to this activity. On a device without
            // NFC, getDefaultAdapter returns null, and the catch takes the resulting exception.
            NfcAdapter.getDefaultAdapter(this).enableForegroundDispatch(this, pi, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume.
        unregisterReceiver(readerReceiver);
        try {
            NfcAdapter.getDefaultAdapter(this).disableForegroundDispatch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any of the three NFC discovery actions counts as a tag.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction()) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        }
    }

    /**
     * Keeps the tag's UID in NFCsencer.RFID as NFCsencer.processIntent does; ActMissList polls it and routes the tag
     * (whenRfidGet) to the screen its state calls for.
     */
    void processIntent(Intent intent) {
        if (NFCsencer.NFCsencer_2) {
            Tag tag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            // The tag's UID bytes are turned into hex by getHex before routing.
            routeTag(NFCsencer.getHex(tag.getId()));
        }
    }

    /** ActMissList routes the tag in NFCsencer.RFID from its whole list (no DownloadType preselected). */
    private void routeTag(String rfid) {
        // Has to be set before ActMissList starts, because that screen reads it.
        NFCsencer.RFID = rfid;
        NFCsencer.missType = DownloadType.None.Value;
        startActivity(new Intent(ActHomepage.this, ActMissList.class));
    }

    /** Scales the px sizes and margins of the layout by NFCsencer.workSpaceX/Y. */
    private void resetView() {
        // Collects content_frame, the list header, and each row together with its direct children,
        // so both the rows and their contents are resized.
        List<View> views = new ArrayList<View>(Arrays.asList(content_frame, txtViewWorkList3_4));
        List<ViewGroup> rows = new ArrayList<ViewGroup>(Arrays.asList(trTitle3_4, trEdtSnSearching, linearLayoutInstallRegionPatrolled3_4));
        rows.addAll(Arrays.asList(linearLayoutWorkCounts));
        for (ViewGroup row : rows) {
            views.add(row);
            for (int i = 0; i < row.getChildCount(); i++) {
                views.add(row.getChildAt(i));
            }
        }
        for (View view : views) {
            // Every collected view's layout params must be MarginLayoutParams, or this cast
            // throws.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.width = (int) (params.width * NFCsencer.workSpaceX);
            params.height = (int) (params.height * NFCsencer.workSpaceY);
            // Only the left and top margins are scaled; right and bottom are set to 0.
            params.setMargins((int) (params.leftMargin * NFCsencer.workSpaceX), (int) (params.topMargin * NFCsencer.workSpaceY), 0, 0);
            view.setLayoutParams(params);
            if (view instanceof TextView) {
                ((TextView) view).setTextSize(NFCsencer.pxToSp(((TextView) view).getTextSize() * NFCsencer.workSpaceX));
            }
        }
        // The drawer list is scaled in width only, by X.
        lvExp.getLayoutParams().width = (int) (lvExp.getLayoutParams().width * NFCsencer.workSpaceX);
    }
}
