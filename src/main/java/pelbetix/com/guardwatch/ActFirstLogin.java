/*
 * Runs the first-login screen, where an operator must set a new password and can review their
 * contact details. onCreate builds the views, puts the account from NFCsencer.opLiveAccount into
 * the name field, and starts a background SOAP fetch (gwGetNewOpData); setDataHandler then fills
 * the position, phone and email fields from the reply. Pressing Done checks the two password
 * fields and sends gwUpdateOpLivePass (or gwUpdateOpLivePassRO) on a worker thread. checkHandler
 * handles the reply and error handles connection failures, both on the UI thread. Session state
 * lives in static NFCsencer fields, which this screen reads and overwrites; Back clears saved
 * credentials and returns to ActLogin.
 */
package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * The view fields stay null until setupViewComponent runs, so getOpData, resetView and every
 * listener depend on onCreate calling it first.
 */
public class ActFirstLogin extends Activity {
    TableRow trTitle3_4;
    ImageButton ibtnBackfl;
    TextView txtTitlefl;
    ImageButton ibtnDonefl;
    ScrollView scvActFirstLogin;
    TextView txtOpNamefl;
    EditText edtOpNamefl;
    TextView txtPositionfl;
    EditText edtPositionfl;
    TextView txtTel;
    EditText edtTel;
    TextView txtMobile;
    EditText edtMobile;
    TextView txtEmail;
    EditText edtEmail;
    TableRow trNewPass;
    ImageView imgNewPass;
    TextView txtNewPass;
    EditText edtNewPass;
    TableRow trconfirmNewPass;
    ImageView imgconfirmNewPass;
    TextView txtconfirmNewPass;
    EditText edtconfirmNewPass;
    /**
     * One progress dialog is shared by the whole update flow: it is shown when the update thread
     * starts and dismissed by checkHandler, by the error handler, or by the catch blocks in the
     * worker.
     */
    ProgressDialog loading;
    /***web service*****/
    private String URL = ActLogin.URL;
    /**
     * This namespace is used for both SOAP methods the screen calls; the endpoint comes from
     * ActLogin.URL.
     */
    private String NAMESPACE = "http://hans.tw";
    /**
     * Appends the exception message and each stack frame to GuardWatchErrorLog.txt under
     * NFCsencer.savePath, records a "crash" flag in the default shared preferences, then ends the
     * process. If any step throws first, the exception is only printed and System.exit is never
     * reached, so the process keeps running.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
          e.printStackTrace();
                   try{
                   NFCsencer.checkErrorLog();
                   // The true argument opens the file in append mode, so each crash adds to the
                   // end of the log rather than replacing earlier entries.
                   FileWriter fw = new FileWriter(NFCsencer.savePath+"/"+"GuardWatchErrorLog.txt",true);  //建立FileWriter物件，並設定是否附加新內容在檔案之後, ture為附加
                   BufferedWriter bw = new BufferedWriter(fw);  //將BufferedWeiter與FileWrite物件做連結
                       bw.write(NFCsencer.getDateTime()+"        "+e.getMessage());
                       StackTraceElement stxs[]=e.getStackTrace();
                       // Each frame goes on its own line after a separator, so a trace with three
                       // frames yields three lines after the message line.
                       for(int i=0;i<stxs.length;i++){
                           bw.write("  ...  ");
                           bw.newLine();//換行
                           bw.write(stxs[i]+"  ...  ");
                       }
                       bw.write("  ...  ");
                       bw.newLine();//換行
                       bw.write("  ...  ");
                       bw.newLine();//換行
                       bw.flush(); //清空緩衝區
                           bw.close(); //關閉檔案
                           // The crash flag goes into the default preferences, not the
                           // "GuardWatch" file this screen uses for credentials, so clearing
                           // credentials on Back leaves it in place.
                           SharedPreferences pref=PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
                           SharedPreferences.Editor editor = pref.edit();
                           //# crash storage
                           editor.putBoolean("crash",true);
                           // commit writes synchronously, so the flag is on disk before
                           // System.exit below ends the process.
                           editor.commit();
                   System.exit(1); // kill off the crashed app
                   } catch (Exception ex) {
                       ex.printStackTrace();
                   }



       }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature only takes effect before setContentView, so this order must be
        // kept.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
        setContentView(R.layout.actfirstlogin);
        // Views can only be looked up after setContentView has inflated the layout.
        setupViewComponent();
        // The account text must be set before getOpData, because the worker thread reads the
        // account from this field, not from NFCsencer.
        edtOpNamefl.setText(NFCsencer.opLiveAccount);
        getOpData();
        // Scaling is skipped when both factors are exactly 1. For example, workSpaceX 0.8 with
        // workSpaceY 1 still runs resetView.
        if (NFCsencer.workSpaceX!=1||NFCsencer.workSpaceY!=1){
            resetView();
        }
        NFCsencer.setupUI(findViewById(R.id.rootLayoutfirstlogin),ActFirstLogin.this);
    }

    /**************************************************************************************/
    /******setupViewComponent********************************************************/
    /**************************************************************************************/
    Handler setDataHandler = new Handler() {
        // Runs on the main thread because the Handler was created during field initialisation on
        // the UI thread, so it can safely touch the EditTexts filled from the fetch.
        @Override
        public void handleMessage(Message msg) {
            String data = (String) msg.obj;
            // The reply must begin with a status character, and only '0' fills the fields. An
            // empty reply would throw at charAt(0), and any other status leaves the fields as they
            // were.
            if (data.charAt(0)=='0') {
                // A limit of -1 keeps trailing empty fields. For example, "0", separator, "Guard",
                // then three more separators splits into five tokens with empty tel, mobile and
                // email. With the default limit the trailing empties would be dropped, leaving
                // only two tokens. Fewer than five tokens makes the indexing below throw.
                String[] tokens = data.split("&&,,&", -1);//1.position
                edtPositionfl.setText(tokens[1]);
                edtTel.setText(tokens[2]);
                edtMobile.setText(tokens[3]);
                edtEmail.setText(tokens[4]);
            }

        }
    };
    /**
     * Fetches the operator's stored details off the UI thread, since Android forbids network calls
     * on the main thread, and hands the raw reply string to setDataHandler.
     */
    private void getOpData(){
        Thread getData = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //帳號含有「@」時不抓取資料
                    if (edtOpNamefl.getText().toString().contains("@")){
                        // Accounts containing "@" skip the fetch entirely, so their position,
                        // phone and email fields stay empty.
                        return;
                    }
                    // WSDL內的namespace及method
                    SoapObject rpc = new SoapObject(NAMESPACE, "gwGetNewOpData");
                    // Soap envelope
                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                    // Registers base64 marshalling with the envelope, and the next lines select
                    // SOAP 1.1 section-5 encoding for the request body.
                    MarshalBase64 serializer = new MarshalBase64();
                    serializer.register(envelope);
                    envelope.encodingStyle = SoapEnvelope.ENC;
                    // 設定物件
                    rpc.addProperty("opLiveAccount",edtOpNamefl.getText().toString());
                    // The current password is sent alongside the account as the request's
                    // credentials.
                    rpc.addProperty("opLivePass",NFCsencer.opLivePass);
                    envelope.bodyOut = rpc;
                    HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
                    // 呼叫ＷＳ，不須SOAPAction，設為null
                    androidHttpTransport.call(null, envelope);
                    // 透過SoapObject 取得呼叫得到的結果
                    String result = envelope.getResponse().toString();
                    // The reply travels as msg.obj, which setDataHandler casts back to String.
                    Message msg = new Message();
                    msg.obj = result;
                    setDataHandler.sendMessage(msg);
                } catch (SoapFault soapFault) {
                    // Faults and other errors are only printed, so the user sees the form unfilled
                    // with no message.
                    soapFault.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        getData.start();
    }
    /**
     * Binds every view field, sets label texts from LanguageTextParseHandler using the
     * languageTextNameList keys, creates the progress dialog, and attaches the Back and Done
     * listeners.
     */
    private void setupViewComponent(){
        trTitle3_4=(TableRow)findViewById(R.id.trTitle3_4);
        //輸入資訊標頭
        ibtnBackfl=(ImageButton)findViewById(R.id.ibtnBackfl);
        txtTitlefl=(TextView)findViewById(R.id.txtTitlefl);
        ibtnDonefl=(ImageButton)findViewById(R.id.ibtnDonefl);
        //輸入資訊本體
        scvActFirstLogin=(ScrollView)findViewById(R.id.scvActFirstLogin);
        //操作者名字區
        txtOpNamefl=(TextView)findViewById(R.id.txtOpNamefl);
        edtOpNamefl=(EditText)findViewById(R.id.edtOpNamefl);
        //職稱區
        txtPositionfl=(TextView)findViewById(R.id.txtPositionfl);
        edtPositionfl=(EditText)findViewById(R.id.edtPositionfl);
        //室內電話區
        txtTel=(TextView)findViewById(R.id.txtTel);
        edtTel=(EditText)findViewById(R.id.edtTel);
        //行動電話區
        txtMobile=(TextView)findViewById(R.id.txtMobile);
        edtMobile=(EditText)findViewById(R.id.edtMobile);
        //電子信箱區
        txtEmail=(TextView)findViewById(R.id.txtEmail);
        edtEmail=(EditText)findViewById(R.id.edtEmail);
        //新密碼
        trNewPass=(TableRow)findViewById(R.id.trNewPass);
        imgNewPass=(ImageView)findViewById(R.id.imgNewPass);
        txtNewPass=(TextView)findViewById(R.id.txtNewPass);
        edtNewPass=(EditText)findViewById(R.id.edtNewPass);
        //新密碼確認
        trconfirmNewPass=(TableRow)findViewById(R.id.trconfirmNewPass);
        imgconfirmNewPass=(ImageView)findViewById(R.id.imgconfirmNewPass);
        txtconfirmNewPass=(TextView)findViewById(R.id.txtconfirmNewPass);
        edtconfirmNewPass=(EditText)findViewById(R.id.edtconfirmNewPass);
        // Created once here and reused for every Done press.
        loading=new ProgressDialog(ActFirstLogin.this, R.style.dialog);

        txtOpNamefl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneOperator.Value));
        txtPositionfl.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phonePosition.Value));
        txtTel.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phonePhone.Value));
        txtMobile.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneMobile.Value));
        txtEmail.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneEmail.Value));
        txtNewPass.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneNewPassword.Value));
        txtconfirmNewPass.setText(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneConfirmPassword.Value));
        ibtnBackfl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the whole "GuardWatch" preferences file, which is where checkHandler
                // stores the account and password, so no saved login survives going back.
                getSharedPreferences("GuardWatch",0).edit().clear().commit();
                Runtime.getRuntime().gc();
                Intent intent=new Intent();
                intent.setClass(ActFirstLogin.this,ActLogin.class);
                // CLEAR_TOP removes any activities above an existing ActLogin instead of stacking
                // a new copy on top of them.
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // The static session fields are reset here so that ActLogin starts without the
                // current account, password or home-state flags.
                NFCsencer.isAtHome = false;
                NFCsencer.NFCsencer_2=false;
                NFCsencer.opLiveAccount = "";
                NFCsencer.opLivePass = "";
                finish();
            }
        });
        // Done has three outcomes. If the two passwords differ, a dialog is shown. If the new
        // password is empty or equals the current one, a different dialog is shown. Otherwise the
        // update runs in the background.
        ibtnDonefl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //比對輸入是否相同
                if (edtNewPass.getText().toString().equals(edtconfirmNewPass.getText().toString())){
                    // For example, if the current password is "abc", entering "abc" in both fields
                    // is rejected here even though the two fields match.
                    if (edtNewPass.getText().toString().isEmpty()||edtNewPass.getText().toString().equals(NFCsencer.opLivePass)) {
                        //新密碼不可為空或與舊密碼相同
                        AlertDialog.Builder dialog = new AlertDialog.Builder(ActFirstLogin.this);
                        dialog.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phonePleaseEnterNewPass.Value))
                                .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                edtNewPass.requestFocus();
                                            }
                                        }
                                );
                        AlertDialog alert = dialog.create();
                        alert.show();
                    }
                    else {
                        // The dialog is shown before the thread starts, and every exit path of the
                        // worker or the handlers dismisses it.
                        loading.show();
                        //如果有改變
                        Thread setData = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // WSDL內的namespace及method
                                    SoapObject rpc = new SoapObject(NAMESPACE, "gwUpdateOpLivePass");
                                    // In read-only mode the method name switches to the RO
                                    // variant; the parameters added below are the same for both.
                                    if (NFCsencer.isReadOnly){
                                        rpc= new SoapObject(NAMESPACE, "gwUpdateOpLivePassRO");
                                    }
                                    // Soap envelope
                                    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
                                    MarshalBase64 serializer = new MarshalBase64();
                                    serializer.register(envelope);
                                    envelope.encodingStyle = SoapEnvelope.ENC;
                                    // 設定物件
                                    rpc.addProperty("opLiveAccount",edtOpNamefl.getText().toString());
                                    rpc.addProperty("oldOpLivePass",NFCsencer.opLivePass);
                                    rpc.addProperty("newOpLivePass",edtNewPass.getText().toString());
                                    rpc.addProperty("tel",edtTel.getText().toString());
                                    rpc.addProperty("mobile",edtMobile.getText().toString());
                                    envelope.bodyOut = rpc;
                                    HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
                                    // 呼叫ＷＳ，不須SOAPAction，設為null
                                    androidHttpTransport.call(null, envelope);
                                    // 透過SoapObject 取得呼叫得到的結果
                                    String result = envelope.getResponse().toString();
                                    Message msg = new Message();
                                    msg.obj = result;
                                    // The reply, which checkHandler expects to be a numeric state
                                    // id, is passed to the UI thread.
                                    checkHandler.sendMessage(msg);
                                } catch (SoapFault soapFault) {
                                    // A SOAP fault only closes the dialog, and the user gets no
                                    // message.
                                    loading.dismiss();
                                    soapFault.printStackTrace();
                                }  catch (IOException e) {
                                    // IOException covers connection failures; the error handler
                                    // then shows the "no connection" alert.
                                    loading.dismiss();
                                    error.sendMessage(new Message());
                                }catch (Exception e) {
                                    loading.dismiss();
                                    e.printStackTrace();
                                }
                            }
                        });
                        setData.start();
                    }
                }else {
                    // Reached when the fields differ. Confirming the alert puts focus back on the
                    // new-password field.
                    AlertDialog.Builder dialog = new AlertDialog.Builder(ActFirstLogin.this);
                    dialog.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneComfirmPassMustBeTheSame.Value))
                            .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            edtNewPass.requestFocus();
                                        }
                                    }
                            );
                    AlertDialog alert = dialog.create();
                    alert.show();
                }
            }
        });
    }
    /**
     * Parses the reply as an integer and maps it through returnState.ById. A non-numeric reply
     * throws NumberFormatException on the UI thread. Only the ok state acts; any other state just
     * closes the dialog without a message.
     */
    Handler checkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            loading.dismiss();
            String data = (String) msg.obj;
            DatabaseTableStringList.returnState ret = DatabaseTableStringList.returnState.ById(Integer.parseInt(data));
            switch (ret) {
                case ok:
                    // The new password replaces the session password before saving, so the stored
                    // pair matches what the server now accepts.
                    NFCsencer.opLivePass=edtNewPass.getText().toString();
                    // Mode 0 is MODE_PRIVATE. These saved values are what the Back button clears.
                    SharedPreferences.Editor editor = getSharedPreferences("GuardWatch",0).edit();
                    editor.putString("opLiveAccount",NFCsencer.opLiveAccount);
                    editor.putString("opLivePass",NFCsencer.opLivePass);
                    editor.commit();
                    Runtime.getRuntime().gc();
                    Intent intent = new Intent();
                    intent.setClass(ActFirstLogin.this,ActHomepage.class);
                    // CLEAR_TOP with NEW_TASK makes ActHomepage the top of the task instead of
                    // leaving this screen beneath it.
                    intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // The flags mark the session as logged in and at home, the reverse of what
                    // Back sets.
                    NFCsencer.NFCsencer_2=true;
                    NFCsencer.isAtHome=true;
                    NFCsencer.isLogined=true;
                    NFCsencer.isRestarted=false;
                    finish();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Shows the no-connection alert. Its confirm button does nothing beyond closing the alert.
     */
    Handler error = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(ActFirstLogin.this);
            dialog.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.phoneNoConnectionToLiveServer.Value))
                    .setNegativeButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            }
                    );
            AlertDialog alert = dialog.create();
            alert.show();
            loading.dismiss();
        }
    };
    /**
     * Scales each view's layout size and margins by NFCsencer.workSpaceX (width) and workSpaceY
     * (height). Icons and image buttons use the smaller factor for both sides so they stay square.
     * Casts truncate: with X=0.8 and Y=1.2, a 100x60 title becomes 80x72, and a 48x48 button
     * becomes 38x38. The arithmetic expects fixed pixel sizes in the layout; the negative
     * MATCH_PARENT and WRAP_CONTENT constants would be multiplied like any other number.
     */
    private  void resetView(){
        //標頭
        RelativeLayout.LayoutParams RelativeParams;
        RelativeParams=(RelativeLayout.LayoutParams)trTitle3_4.getLayoutParams();
        RelativeParams.width=(int)(RelativeParams.width*NFCsencer.workSpaceX);
        RelativeParams.height=(int)(RelativeParams.height*NFCsencer.workSpaceY);
        trTitle3_4.setLayoutParams(RelativeParams);
        TableRow.LayoutParams TableParams;
        TableParams=(TableRow.LayoutParams)ibtnBackfl.getLayoutParams();
        TableParams.width=(int)(TableParams.width*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
        TableParams.height=(int)(TableParams.height*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
        ibtnBackfl.setLayoutParams(TableParams);
        TableParams=(TableRow.LayoutParams)txtTitlefl.getLayoutParams();
        TableParams.width=(int)(TableParams.width*NFCsencer.workSpaceX);
        TableParams.height=(int)(TableParams.height*NFCsencer.workSpaceY);
        txtTitlefl.setLayoutParams(TableParams);
        TableParams=(TableRow.LayoutParams)ibtnDonefl.getLayoutParams();
        TableParams.width=(int)(TableParams.width*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
        TableParams.height=(int)(TableParams.height*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
        ibtnDonefl.setLayoutParams(TableParams);
        //內容
        RelativeParams=(RelativeLayout.LayoutParams)scvActFirstLogin.getLayoutParams();
        RelativeParams.width=(int)(RelativeParams.width*NFCsencer.workSpaceX);
        // Only the left and top margins are scaled; right and bottom are set to 0. The scroll
        // view's height keeps its layout value.
        RelativeParams.setMargins((int)(RelativeParams.leftMargin*NFCsencer.workSpaceX),(int)(RelativeParams.topMargin*NFCsencer.workSpaceY),0,0);
        scvActFirstLogin.setLayoutParams(RelativeParams);
        //操作名字區
        LinearLayout.LayoutParams LinearParams;
        // Every label/edit pair below uses the same pattern: width by X, height by Y. Labels after
        // the first also scale their left and top margins.
        LinearParams=(LinearLayout.LayoutParams)txtOpNamefl.getLayoutParams();
        LinearParams.width=(int)(LinearParams.width*NFCsencer.workSpaceX);
        LinearParams.height=(int)(LinearParams.height*NFCsencer.workSpaceY);
        txtOpNamefl.setLayoutParams(LinearParams);
        LinearParams=(LinearLayout.LayoutParams)edtOpNamefl.getLayoutParams();
        LinearParams.width=(int)(LinearParams.width*NFCsencer.workSpaceX);
        LinearParams.height=(int)(LinearParams.height*NFCsencer.workSpaceY);
        edtOpNamefl.setPadding(edtOpNamefl.getPaddingLeft(),edtOpNamefl.getPaddingTop(),edtOpNamefl.getPaddingRight(),edtOpNamefl.getPaddingBottom());
        edtOpNamefl.setLayoutParams(LinearParams);
        //職稱區
        LinearParams=(LinearLayout.LayoutParams)txtPositionfl.getLayoutParams();
        LinearParams.width=(int)(LinearParams.width*NFCsencer.workSpaceX);
        LinearParams.height=(int)(LinearParams.height*NFCsencer.workSpaceY);
        LinearParams.setMargins((int)(LinearParams.leftMargin*NFCsencer.workSpaceX),(int)(LinearParams.topMargin*NFCsencer.workSpaceY),0,0);
        txtPositionfl.setLayoutParams(LinearParams);
        LinearParams=(LinearLayout.LayoutParams)edtPositionfl.getLayoutParams();
        LinearParams.width=(int)(LinearParams.width*NFCsencer.workSpaceX);
        LinearParams.height=(int)(LinearParams.height*NFCsencer.workSpaceY);
        edtPositionfl.setPadding(edtPositionfl.getPaddingLeft(),edtPositionfl.getPaddingTop(),edtPositionfl.getPaddingRight(),edtPositionfl.getPaddingBottom());
        edtPositionfl.setLayoutParams(LinearParams);
        //室內電話區
        LinearParams=(LinearLayout.LayoutParams)txtTel.getLayoutParams();
        LinearParams.width=(int)(LinearParams.width*NFCsencer.workSpaceX);
        LinearParams.height=(int)(LinearParams.height*NFCsencer.workSpaceY);
        LinearParams.setMargins((int)(LinearParams.leftMargin*NFCsencer.workSpaceX),(int)(LinearParams.topMargin*NFCsencer.workSpaceY),0,0);
        txtTel.setLayoutParams(LinearParams);
        LinearParams=(LinearLayout.LayoutParams)edtTel.getLayoutParams();
        LinearParams.width=(int)(LinearParams.width*NFCsencer.workSpaceX);
        LinearParams.height=(int)(LinearParams.height*NFCsencer.workSpaceY);
        edtTel.setPadding(edtTel.getPaddingLeft(),edtTel.getPaddingTop(),edtTel.getPaddingRight(),edtTel.getPaddingBottom());
        edtTel.setLayoutParams(LinearParams);
        //行動電話區
        LinearParams=(LinearLayout.LayoutParams)txtMobile.getLayoutParams();
        LinearParams.width=(int)(LinearParams.width*NFCsencer.workSpaceX);
        LinearParams.height=(int)(LinearParams.height*NFCsencer.workSpaceY);
        LinearParams.setMargins((int)(LinearParams.leftMargin*NFCsencer.workSpaceX),(int)(LinearParams.topMargin*NFCsencer.workSpaceY),0,0);
        txtMobile.setLayoutParams(LinearParams);
        LinearParams=(LinearLayout.LayoutParams)edtMobile.getLayoutParams();
        LinearParams.width=(int)(LinearParams.width*NFCsencer.workSpaceX);
        LinearParams.height=(int)(LinearParams.height*NFCsencer.workSpaceY);
        edtMobile.setPadding(edtMobile.getPaddingLeft(),edtMobile.getPaddingTop(),edtMobile.getPaddingRight(),edtMobile.getPaddingBottom());
        edtMobile.setLayoutParams(LinearParams);
        //電子信箱區
        LinearParams=(LinearLayout.LayoutParams)txtEmail.getLayoutParams();
        LinearParams.width=(int)(LinearParams.width*NFCsencer.workSpaceX);
        LinearParams.height=(int)(LinearParams.height*NFCsencer.workSpaceY);
        LinearParams.setMargins((int)(LinearParams.leftMargin*NFCsencer.workSpaceX),(int)(LinearParams.topMargin*NFCsencer.workSpaceY),0,0);
        txtEmail.setLayoutParams(LinearParams);
        LinearParams=(LinearLayout.LayoutParams)edtEmail.getLayoutParams();
        LinearParams.width=(int)(LinearParams.width*NFCsencer.workSpaceX);
        LinearParams.height=(int)(LinearParams.height*NFCsencer.workSpaceY);
        edtEmail.setPadding(edtEmail.getPaddingLeft(),edtEmail.getPaddingTop(),edtEmail.getPaddingRight(),edtEmail.getPaddingBottom());
        edtEmail.setLayoutParams(LinearParams);
        //新密碼
        LinearParams=(LinearLayout.LayoutParams)trNewPass.getLayoutParams();
        // The password rows scale only width and margins; their height follows their children,
        // which are scaled next.
        LinearParams.width=(int)(LinearParams.width*NFCsencer.workSpaceX);
        LinearParams.setMargins((int)(LinearParams.leftMargin*NFCsencer.workSpaceX),(int)(LinearParams.topMargin*NFCsencer.workSpaceY),0,0);
        trNewPass.setLayoutParams(LinearParams);
        // The row's children are TableRow children, so their params are cast to
        // TableRow.LayoutParams, while the row itself uses LinearLayout params from its parent.
        TableRow.LayoutParams params=(TableRow.LayoutParams)imgNewPass.getLayoutParams();
        params.width=(int)(params.width*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
        params.height=(int)(params.height*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
        imgNewPass.setLayoutParams(params);
        params=(TableRow.LayoutParams)txtNewPass.getLayoutParams();
        params.width=(int)(params.width*NFCsencer.workSpaceX);
        params.height=(int)(params.height*NFCsencer.workSpaceY);
        txtNewPass.setLayoutParams(params);
        LinearParams=(LinearLayout.LayoutParams)edtNewPass.getLayoutParams();
        LinearParams.width=(int)(LinearParams.width*NFCsencer.workSpaceX);
        LinearParams.height=(int)(LinearParams.height*NFCsencer.workSpaceY);
        edtNewPass.setPadding(edtNewPass.getPaddingLeft(),edtNewPass.getPaddingTop(),edtNewPass.getPaddingRight(),edtNewPass.getPaddingBottom());
        edtNewPass.setLayoutParams(LinearParams);
        //新密碼確認
        LinearParams=(LinearLayout.LayoutParams)trconfirmNewPass.getLayoutParams();
        LinearParams.width=(int)(LinearParams.width*NFCsencer.workSpaceX);
        LinearParams.setMargins((int)(LinearParams.leftMargin*NFCsencer.workSpaceX),(int)(LinearParams.topMargin*NFCsencer.workSpaceY),0,0);
        trconfirmNewPass.setLayoutParams(LinearParams);
        params=(TableRow.LayoutParams)imgconfirmNewPass.getLayoutParams();
        params.width=(int)(params.width*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
        params.height=(int)(params.height*Math.min(NFCsencer.workSpaceY,NFCsencer.workSpaceX));
        imgconfirmNewPass.setLayoutParams(params);
        params=(TableRow.LayoutParams)txtconfirmNewPass.getLayoutParams();
        params.width=(int)(params.width*NFCsencer.workSpaceX);
        params.height=(int)(params.height*NFCsencer.workSpaceY);
        txtconfirmNewPass.setLayoutParams(params);
        LinearParams=(LinearLayout.LayoutParams)edtconfirmNewPass.getLayoutParams();
        LinearParams.width=(int)(LinearParams.width*NFCsencer.workSpaceX);
        LinearParams.height=(int)(LinearParams.height*NFCsencer.workSpaceY);
        edtconfirmNewPass.setPadding(edtconfirmNewPass.getPaddingLeft(),edtconfirmNewPass.getPaddingTop(),edtconfirmNewPass.getPaddingRight(),edtconfirmNewPass.getPaddingBottom());
        edtconfirmNewPass.setLayoutParams(LinearParams);
        /** sp resize*/
        if (NFCsencer.workSpaceX<1) {
            // Labels and edits get separate sizes from NFCsencer.pxToSpTxt and pxToSpEdt, so both
            // lists must include any new field added to the form.
            TextView[] txt={txtTitlefl,txtOpNamefl,txtPositionfl,txtTel,txtMobile,txtEmail,txtNewPass,txtconfirmNewPass};
            EditText[] edt={edtOpNamefl,edtPositionfl,edtTel,edtMobile,edtEmail,edtNewPass,edtconfirmNewPass};
            for (int i=0;i<txt.length;i++){
                txt[i].setTextSize(NFCsencer.pxToSpTxt());
            }
            for (int i=0;i<edt.length;i++){
                edt[i].setTextSize(NFCsencer.pxToSpEdt());
            }
        }
    }

}
