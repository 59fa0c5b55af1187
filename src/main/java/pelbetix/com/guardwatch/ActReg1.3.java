package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedWriter;
import java.io.FileWriter;

import pelbetix.com.guardwatch.DatabaseTableStringList.LubricatorTypeIndex;
import pelbetix.com.guardwatch.DatabaseTableStringList.calculationTypeIndex;

import static pelbetix.com.guardwatch.LanguageTextNameList.languageTextNameList.*;

// Registration screen: click listeners for page navigation, the RFID tag dialog and the
// install date picker, plus an uncaught-exception handler.
public class ActReg1 extends Activity {

    ImageView imgPageBarPage1, imgPageBarPage2, imgPageBarPage3, imgRFIDshining;
    LinearLayout linearLayoutRegPage1_3_4, linearLayoutRegPage2_3_4, linearLayoutRegPage4_3_4, linearLayoutNextPage, linearLayoutBackPage;
    EditText edtServicepack, edtSn, edtDivision, edtGroup,
            edtApp, edtLubricatorVolume, edtGreaseNo, edtInstallRegion,
            edtRfid, edtBalance, edtTemperature, edtTemperature2, edtTemperature3, edtVibration,
            edtVibration2, edtVibration3, edtRemark;

    DivisionGroupRecord dgr;
    RegRecord reg;
    RegSnMapping rsm;
    DatePickerDialog datePickerDialog;
    boolean SnNotFitMessageChecked = false;
    ImageButton ibtnHomer1;

    private View.OnClickListener imgbHomeLis = new View.OnClickListener() {
        public void onClick(View v) {
            // Disabling the button stops a second tap from starting the homepage twice while this
            // activity finishes.
            ibtnHomer1.setClickable(false);

            if (dgr != null)
                dgr = null;
            if (rsm != null)
                rsm = null;
            Intent intent = new Intent();
            intent.setClass(ActReg1.this, ActHomepage.class);
            // These static flags are set before the homepage starts, so NFC handling there sees
            // them at once.
            NFCsencer.NFCsencer_2 = true;
            NFCsencer.isAtHome = true;
            // CLEAR_TOP sends the user back to the existing homepage instance instead of stacking
            // a new one on this screen.
            intent.setFlags(intent.getFlags()
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActReg1.this.finish();
        }
    };
    private View.OnClickListener imgbBackLis = new View.OnClickListener() {
        public void onClick(View v) {

            edtInstallRegion.clearFocus();
            edtServicepack.clearFocus();
            edtApp.clearFocus();
            edtGreaseNo.clearFocus();

            // Back moves page 4 to page 2, leaves the screen from page 2, and moves page 1 to page
            // 4.
            if (linearLayoutRegPage4_3_4.getVisibility() == View.VISIBLE) {
                linearLayoutRegPage2_3_4.setVisibility(View.VISIBLE);
                linearLayoutRegPage4_3_4.setVisibility(View.GONE);
                linearLayoutNextPage.setVisibility(View.VISIBLE);
                imgPageBarPage2.setImageResource(R.drawable.circle_hollow_light);
                imgPageBarPage1.setImageResource(R.drawable.circle_solid_light);
            } else if (linearLayoutRegPage2_3_4.getVisibility() == View.VISIBLE) {
                Intent intent = new Intent();
                // The back target depends on the calculation type: GeneralBearing and
                // ElectricMotor return to ActTestCaculation2, and all other types to
                // ActTestCaculation. getCalculationType must hold an integer string, or parseInt
                // throws.
                if (Integer.parseInt(reg.getCalculationType()) == calculationTypeIndex.GeneralBearing.Value ||
                        Integer.parseInt(reg.getCalculationType()) == calculationTypeIndex.ElectricMotor.Value)
                    intent.setClass(ActReg1.this, ActTestCaculation2.class);
                else
                    intent.setClass(ActReg1.this, ActTestCaculation.class);

                intent.setFlags(intent.getFlags()
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                ActReg1.this.finish();
            } else {
                linearLayoutRegPage4_3_4.setVisibility(View.VISIBLE);
                linearLayoutRegPage1_3_4.setVisibility(View.GONE);
                linearLayoutNextPage.setVisibility(View.VISIBLE);
                imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
                imgPageBarPage3.setImageResource(R.drawable.circle_hollow_light);
            }
        }
    };
    private View.OnClickListener imgbNextLis = new View.OnClickListener() {
        public void onClick(View v) {
            Handler shining;
            if (linearLayoutRegPage2_3_4.getVisibility() == View.VISIBLE) {
                edtInstallRegion.clearFocus();
                edtServicepack.clearFocus();
                edtApp.clearFocus();
                edtGreaseNo.clearFocus();
                edtDivision.clearFocus();
                edtGroup.clearFocus();
                // An empty serial and a serial that already exists in rsm both stop here, before
                // any type or balance checks.
                if (edtSn.getText().length() < 1) {
                    Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(allPleaseFillXInformation1.Value) + LanguageTextParseHandler.getString(columnSerialNo.Value), Toast.LENGTH_SHORT).show();
                    edtSn.requestFocus();
                } else if (rsm.checkSn(edtSn.getText().toString())) {
                    Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(columnSerialNo.Value) + LanguageTextParseHandler.getString(allTheXExists2.Value), Toast.LENGTH_SHORT).show();
                    edtSn.requestFocus();
                } else {

                    Boolean SnIsLegal = false;
                    String SnNo = edtSn.getText().toString().toUpperCase();
                    // The prefix check runs only when the serial has at least two characters,
                    // because charAt(1) below needs them. It also runs only until the mismatch
                    // dialog has been answered once.
                    if (edtSn.getText().length() > 1 && SnNotFitMessageChecked == false) {

                        int LubType = -1;

                        // For the Other type the type is looked up by the typed name, and an Empty
                        // match leaves LubType at -1 so the prefix check is skipped.
                        if (reg.getLubricatorType() == LubricatorTypeIndex.Other.Value) {
                            switch (LubricatorTypeIndex.ByName(reg.getLubricatorTypeOtherName())) {
                                case Empty:
                                    LubType = -1;
                                    break;
                                default:
                                    LubType = LubricatorTypeIndex.ByName(reg.getLubricatorTypeOtherName()).Value;
                                    break;
                            }
                        } else
                            LubType = reg.getLubricatorType();

                        // The serial number prefix must match the selected lubricator type
                        if (Character.isLetter(SnNo.charAt(0)) && Character.isLetter(SnNo.charAt(1)) && LubType != -1) {
                            switch (LubricatorTypeIndex.ById(LubType)) {
                                case Elite60:
                                    if (SnNo.startsWith("EN5"))
                                        SnIsLegal = true;
                                    break;
                                case RFID60:
                                    if (SnNo.startsWith("RN5"))
                                        SnIsLegal = true;
                                    break;
                                case Elite150:
                                    if (SnNo.startsWith("ES5"))
                                        SnIsLegal = true;
                                    break;
                                case Elite250:
                                    if (SnNo.startsWith("EL5"))
                                        SnIsLegal = true;
                                    break;
                                case RFID150:
                                    if (SnNo.startsWith("RS5"))
                                        SnIsLegal = true;
                                    break;
                                case RFID250:
                                    if (SnNo.startsWith("RL5"))
                                        SnIsLegal = true;
                                    break;
                                case EX150:
                                    if (SnNo.startsWith("XS6"))
                                        SnIsLegal = true;
                                    break;
                                case Lease60:
                                    if (SnNo.startsWith("LN5"))
                                        SnIsLegal = true;
                                    break;
                                case Lease150:
                                    if (SnNo.startsWith("LS5"))
                                        SnIsLegal = true;
                                    break;
                                case Lease250:
                                    if (SnNo.startsWith("LL5"))
                                        SnIsLegal = true;
                                    break;
                                case Classic150:
                                    if (SnNo.startsWith("CS4"))
                                        SnIsLegal = true;
                                    break;
                                case B150:
                                    if (SnNo.startsWith("BS4"))
                                        SnIsLegal = true;
                                    break;
                            }

                            if (!SnIsLegal) {

                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActReg1.this);

                                alertDialog.setMessage(LanguageTextParseHandler.getString(msgSnIsNotMatchWithLubricatorType.Value)
                                        .replace("******", " " + LubricatorTypeIndex.ById(LubType).Name))
                                        .setCancelable(false)
                                        .setPositiveButton(LanguageTextParseHandler.getString(btnContinue.Value), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // Setting the flag before performClick makes the
                                                // re-run of this listener skip the prefix check and
                                                // carry on to the balance check.
                                                SnNotFitMessageChecked = true;
                                                linearLayoutNextPage.performClick();
                                            }
                                        }).setNegativeButton(LanguageTextParseHandler.getString(btnBackToEdit.Value), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Choosing back-to-edit also sets the flag, so the next
                                        // Next press is not checked against the prefix again.
                                        SnNotFitMessageChecked = true;
                                    }
                                });
                                AlertDialog alert = alertDialog.create();
                                // The flag check stops the dialog from showing again if this
                                // branch is reached after the user has already answered it.
                                if (!isFinishing() && !SnNotFitMessageChecked)
                                    alert.show();
                                // Returning here keeps the balance check and RFID step from
                                // running until the user answers the dialog.
                                return;
                            }
                        }

                    }
                    // The balance must be present and not above the lubricator volume. Non-numeric
                    // text in either field makes parseInt throw; trim is applied only to the empty
                    // test, not before parsing.
                    if (edtBalance.getText().toString().trim().isEmpty() || Integer.parseInt(edtBalance.getText().toString()) > Integer.parseInt(edtLubricatorVolume.getText().toString())) {
                        Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(columnLubricatorBalance.Value), Toast.LENGTH_SHORT).show();
                        edtBalance.setText("");
                        edtBalance.requestFocus();

                    } else {
                        // The RFID dialog is shown only when reg has no RFID yet; otherwise the
                        // view goes straight to page 4.
                        if (reg.getRfid() == null || reg.getRfid().trim().isEmpty()) {

                            LayoutInflater layoutInflater = LayoutInflater.from(ActReg1.this);
                            View dialogView = layoutInflater.inflate(R.layout.dialogpleasetagrfid, null);

                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActReg1.this);
                            alertDialog.setView(dialogView);
                            final EditText edtRFID;
                            final ImageView imgRFID;
                            final TextView txtConfir, txtCancel, txtMessage;

                            edtRFID = (EditText) dialogView.findViewById(R.id.edtRFID);
                            imgRFID = (ImageView) dialogView.findViewById(R.id.imgRFID);
                            txtConfir = (TextView) dialogView.findViewById(R.id.txtConfir);
                            txtCancel = (TextView) dialogView.findViewById(R.id.txtCancel);
                            txtMessage = (TextView) dialogView.findViewById(R.id.txtMessage);

                            // A tag already read by the NFC sensor fills the field in advance.
                            if (NFCsencer.RFID.length() > 0)
                                edtRFID.setText(NFCsencer.RFID);

                            // edtRfid and imgRFIDshining are pointed at the dialog's own views, so
                            // code using those fields works on the dialog while it is open.
                            edtRfid = edtRFID;
                            // The tag on the icon holds which image comes next. It must be a
                            // Boolean before the first run, because the Runnable casts it.
                            imgRFID.setTag(true);
                            imgRFIDshining = imgRFID;

                            // Blink the RFID icon every 500 ms
                            shining = new Handler();
                            // The Runnable posts itself again each time, so blinking goes on until
                            // the handler's callbacks are removed; closing the dialog does not
                            // stop it.
                            shining.postDelayed(new Runnable() {
                                public void run() {
                                    if ((boolean) imgRFID.getTag()) {
                                        imgRFID.setBackgroundResource(R.drawable.rfid_3_4);
                                        imgRFID.setTag(false);
                                    } else if (!(boolean) imgRFID.getTag()) {
                                        imgRFID.setBackgroundResource(R.drawable.rfid_light_3_4);
                                        imgRFID.setTag(true);
                                    }
                                    shining.postDelayed(this, 500);
                                }
                            }, 500);

                            txtConfir.setText(LanguageTextParseHandler.getString(allMsgCaptionComfirm.Value));
                            txtCancel.setText(LanguageTextParseHandler.getString(btnCancel.Value));
                            txtMessage.setText(LanguageTextParseHandler.getString(msgPleaseTagRFIDToReg.Value));

                            txtCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((AlertDialog) v.getTag()).dismiss();
                                }
                            });

                            final AlertDialog dialog = alertDialog.setCancelable(false).create();

                            txtConfir.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (edtRFID.getText().length() > 0) {
                                        // A failed checkRFID calls show again, which keeps the
                                        // dialog open for another read.
                                        if (checkRFID()) {
                                            linearLayoutRegPage1_3_4.setVisibility(View.GONE);
                                            linearLayoutRegPage4_3_4.setVisibility(View.VISIBLE);
                                            linearLayoutRegPage2_3_4.setVisibility(View.GONE);
                                            linearLayoutBackPage.setVisibility(View.VISIBLE);
                                            imgPageBarPage3.setImageResource(R.drawable.circle_hollow_light);
                                            imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
                                            imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);
                                            dialog.dismiss();
                                        } else
                                            dialog.show();
                                    } else {
                                        Toast.makeText(ActReg1.this, LanguageTextParseHandler.getString(allPleaseReadNewRfidTag.Value), Toast.LENGTH_SHORT).show();
                                        dialog.show();
                                    }
                                }
                            });

                            // The positive button here only closes the dialog. getButton returns
                            // the button only when one was set on the builder, and none is set
                            // here.
                            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialogInterface) {
                                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                                    Button buttonConfir = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                    buttonConfir.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            });

                            dialog.setCancelable(false);
                            dialog.show();
                            // The cancel listener reads the dialog from the view tag, so this tag
                            // must be set before the user can press cancel.
                            txtCancel.setTag(dialog);
                        } else {
                            linearLayoutRegPage4_3_4.setVisibility(View.VISIBLE);
                            linearLayoutRegPage1_3_4.setVisibility(View.GONE);
                            linearLayoutRegPage2_3_4.setVisibility(View.GONE);
                            linearLayoutBackPage.setVisibility(View.VISIBLE);
                            linearLayoutNextPage.setVisibility(View.VISIBLE);
                            imgPageBarPage2.setImageResource(R.drawable.circle_solid_light);
                            imgPageBarPage1.setImageResource(R.drawable.circle_hollow_light);


                        }
                    }
                }
            } else {
                // A trailing minus left alone, such as "-" or "3-", would make Float.parseFloat
                // below throw, so one trailing "-" is cut from each field first.
                if (edtTemperature.getText().toString().endsWith("-"))
                    edtTemperature.setText(edtTemperature.getText().toString().substring(0, edtTemperature.getText().toString().length() - 1));
                if (edtTemperature2.getText().toString().endsWith("-"))
                    edtTemperature2.setText(edtTemperature2.getText().toString().substring(0, edtTemperature2.getText().toString().length() - 1));
                if (edtTemperature3.getText().toString().endsWith("-"))
                    edtTemperature3.setText(edtTemperature3.getText().toString().substring(0, edtTemperature3.getText().toString().length() - 1));
                if (edtVibration.getText().toString().endsWith("-"))
                    edtVibration.setText(edtVibration.getText().toString().substring(0, edtVibration.getText().toString().length() - 1));
                if (edtVibration2.getText().toString().endsWith("-"))
                    edtVibration2.setText(edtVibration2.getText().toString().substring(0, edtVibration2.getText().toString().length() - 1));
                if (edtVibration3.getText().toString().endsWith("-"))
                    edtVibration3.setText(edtVibration3.getText().toString().substring(0, edtVibration3.getText().toString().length() - 1));

                // An empty field is stored as -99999 rather than left unset. A comma is read as
                // the decimal mark, so "12,5" is stored as 12.5f.
                reg.setTemperature(Float.parseFloat(edtTemperature.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature.getText().toString().replace(",", ".")));
                reg.setVibration(Float.parseFloat(edtVibration.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration.getText().toString().replace(",", ".")));
                reg.setTemperature2(Float.parseFloat(edtTemperature2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature2.getText().toString().replace(",", ".")));
                reg.setTemperature3(Float.parseFloat(edtTemperature3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtTemperature3.getText().toString().replace(",", ".")));
                reg.setVibration2(Float.parseFloat(edtVibration2.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration2.getText().toString().replace(",", ".")));
                reg.setVibration3(Float.parseFloat(edtVibration3.getText().toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration3.getText().toString().replace(",", ".")));
                reg.setRemark(edtRemark.getText().toString());
                // Temperature and vibration readings are saved before the view switches to page 1,
                // so the values are already on reg whatever page is shown next.
                linearLayoutRegPage1_3_4.setVisibility(View.VISIBLE);
                linearLayoutRegPage4_3_4.setVisibility(View.GONE);
                linearLayoutRegPage2_3_4.setVisibility(View.GONE);
                linearLayoutNextPage.setVisibility(View.GONE);
                imgPageBarPage3.setImageResource(R.drawable.circle_solid_light);
                imgPageBarPage2.setImageResource(R.drawable.circle_hollow_light);
            }
        }
    };
    private View.OnClickListener listenerInstallDate = new View.OnClickListener() {
        public void onClick(View v) {
            datePickerDialog.show();
        }
    };

    /**
     * Writes the message and stack trace to GuardWatchErrorLog.txt, appending to it, then stores a
     * "crash" flag in the default preferences and ends the process. If the write or the save
     * fails, only the stack trace is printed and the process is not ended.
     */
    public void handleUncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        try {
            NFCsencer.checkErrorLog();
            String filenameErrorLog = NFCsencer.savePath + "/GuardWatchErrorLog.txt";
            // The true argument opens the log in append mode, so earlier crashes stay in the file.
            FileWriter fw = new FileWriter(filenameErrorLog, true);
            BufferedWriter bw = new BufferedWriter(fw);
            bw.write(NFCsencer.getDateTime() + "        " + ex.getMessage());
            StackTraceElement[] arr = ex.getStackTrace();
            for (int i = 0; i < arr.length; i++) {
                bw.write("  ...  ");
                bw.newLine();
                bw.write(arr[i] + "  ...  ");
            }
            bw.write("  ...  ");
            bw.newLine();
            bw.write("  ...  ");
            bw.newLine();
            bw.flush();
            bw.close();

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("crash", true);
            // commit writes synchronously, so the flag is saved before System.exit ends the
            // process.
            editor.commit();

            System.exit(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
