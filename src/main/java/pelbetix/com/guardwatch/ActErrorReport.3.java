package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Screen for reporting an abnormal lubrication point. On submit, it either saves a normal patrol
 * record or walks a two-page error report that can end in an error record, a suspend, or a resume
 * from suspend.
 */
public class ActErrorReport extends Activity {
	TextView txtBack, txtDonebc;
	ImageButton ibtnBackbc, ibtnDonebc;
	Spinner spnAbnormalItem, spnMaintainItem, spnServicepack;
	EditText edtLubricantNobc, edtBalancebc,
			edtTemperature, edtVibration, edtTemperature2,
			edtVibration2, edtTemperature3,
			edtVibration3, edtRemark, edtServicepack;
	LinearLayout errorReportPage1, errorReportPage2;
	int selectedWasteGrease = 0;
	boolean isreplaced = false;
	boolean clickedOnce = false;
	MissRecord mr;
	RegRecord reg;
	RegSnMapping rsm;
	SuspendRegRecord srr;
	/**
	 * Handler for the done button. It turns itself off at once so a double tap cannot save twice.
	 * It is turned back on only at the end of the error-report path; the normal path and every
	 * successful save finish the activity instead.
	 */
	private View.OnClickListener imgbDone = new View.OnClickListener() {
		public void onClick(View v) {
			ibtnDonebc.setClickable(false);
			edtBalancebc.clearFocus();
			edtRemark.clearFocus();
			edtLubricantNobc.clearFocus();
			edtServicepack.clearFocus();
			// A non-null checkNormalMissRecord means the tag was scanned as a normal patrol. In
			// that case the record is saved with no validation of the spinners or the balance.
			if (NFCsencer.checkNormalMissRecord != null) {
				// A dangling "-" is left when the user starts a negative number and stops.
				// Float.parseFloat would throw on "-", so the sign is cut off; a lone "-" becomes
				// empty.
				if (edtTemperature.getText().toString().endsWith("-")) {
					edtTemperature.setText(edtTemperature
							.getText()
							.toString()
							.substring(
									0,
									edtTemperature.getText().toString()
											.length() - 1));
				}
				if (edtTemperature2.getText().toString().endsWith("-")) {
					edtTemperature2.setText(edtTemperature2
							.getText()
							.toString()
							.substring(
									0,
									edtTemperature2.getText().toString()
											.length() - 1));
				}
				if (edtTemperature3.getText().toString().endsWith("-")) {
					edtTemperature3.setText(edtTemperature3
							.getText()
							.toString()
							.substring(
									0,
									edtTemperature3.getText().toString()
											.length() - 1));
				}
				if (edtVibration.getText().toString().endsWith("-")) {
					edtVibration.setText(edtVibration
							.getText()
							.toString()
							.substring(0,
									edtVibration.getText().toString().length() - 1));
				}
				if (edtVibration2.getText().toString().endsWith("-")) {
					edtVibration2.setText(edtVibration2
							.getText()
							.toString()
							.substring(
									0,
									edtVibration2.getText().toString()
											.length() - 1));
				}
				if (edtVibration3.getText().toString().endsWith("-")) {
					edtVibration3.setText(edtVibration3
							.getText()
							.toString()
							.substring(
									0,
									edtVibration3.getText().toString()
											.length() - 1));
				}
				// Commas become dots so that locale input like "12,5" parses as 12.5. An empty
				// field is stored as -99999, the same "no reading" value the NFCsencer temps are
				// reset to below. Any other non-numeric text still throws NumberFormatException.
				mr.setTemperature(Float.parseFloat(edtTemperature
						.getText()
						.toString()
						.replace(",", ".")
						.isEmpty() ? "-99999" : edtTemperature
						.getText().toString().replace(",", ".")));
				mr.setVibration(Float.parseFloat(edtVibration.getText()
						.toString().replace(",", ".").isEmpty() ? "-99999" : edtVibration
						.getText().toString().replace(",", ".")));
				mr.setTemperature2(Float.parseFloat(edtTemperature2
						.getText()
						.toString()
						.replace(",", ".")
						.isEmpty() ? "-99999"
						: edtTemperature2.getText().toString()
								.replace(",", ".")));
				mr.setTemperature3(Float.parseFloat(edtTemperature3
						.getText()
						.toString()
						.replace(",", ".")
						.isEmpty() ? "-99999"
						: edtTemperature3.getText().toString()
								.replace(",", ".")));
				mr.setVibration2(Float.parseFloat(edtVibration2.getText()
						.toString().replace(",", ".").isEmpty() ? "-99999"
						: edtVibration2.getText().toString().replace(",", ".")));
				mr.setVibration3(Float.parseFloat(edtVibration3.getText()
						.toString().replace(",", ".").isEmpty() ? "-99999"
						: edtVibration3.getText().toString().replace(",", ".")));
				// The record date is restamped only when it is already set and the serial number
				// was not clicked.
				if (!NFCsencer.snClicked
						&& !mr.getRecordDate().isEmpty()) {
					mr.setRecordDate();
				}
				mr.setWasteGrease(selectedWasteGrease);
				mr.setRecordState(DatabaseTableStringList.RecordState.Patrolled.Value);
				mr.setReplaceCartridgeType(DatabaseTableStringList.ReplaceCartridgeType.None.Value);
				mr.setBalance(reg.getRemainBalance());
				mr.setRemark(edtRemark.getText().toString());
				// The maintain item defaults to 9. A replaced cartridge overrides it to
				// RefillLubricant and resets the balance to the full lubricator volume.
				mr.setMaintainItem(9);
				if (isreplaced) {
					mr.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.RefillLubricant.Value);
					mr.setBalance(Integer.parseInt(reg
							.getLubricatorVolume()));
				}
				// An already patrolled tag updates its existing record; otherwise a new record is
				// inserted. Both cases mark the registration as Patrolled.
				if (NFCsencer.isPatrolled) {
					mr.updateData();
					reg.updateRecordOnlyDownloadStateByRfid(
							DatabaseTableStringList.DownloadState.Patrolled.Value,
							NFCsencer.RFID);
				} else {
					mr.insertData();
					reg.updateRecordOnlyDownloadStateByRfid(
							DatabaseTableStringList.DownloadState.Patrolled.Value,
							NFCsencer.RFID);
				}
				if (mr != null) {
					mr = null;
				}
				if (mr != null) {
					mr = null;
				}
				if (rsm != null) {
					rsm = null;
				}
				if (srr != null) {
					srr = null;
				}
				Intent intent = new Intent();
				SharedPreferences settings = getSharedPreferences(
						NFCsencer.preferenceReplace("GuardWatch"
								+ NFCsencer.opLiveAccount),
						Context.MODE_PRIVATE);
				SharedPreferences.Editor savepwd = settings.edit();
				// Counts saved but not yet uploaded records per account. For example, a stored 3
				// becomes 4; a missing key counts as 0, so the first save writes 1.
				savepwd.putInt(NFCsencer.pmsAccount + "NotUploadCount",
						settings.getInt(NFCsencer.pmsAccount
								+ "NotUploadCount", 0) + 1);
				savepwd.commit();
				SharedPreferences settings2 = getSharedPreferences(
						NFCsencer.preferenceReplace("GuardWatch"
								+ NFCsencer.opLiveAccount),
						Context.MODE_PRIVATE);
				SharedPreferences.Editor savepwd2 = settings2.edit();
				// The "changed" flag tells other screens that local data differs. It is set on
				// every path that writes to the database.
				savepwd2.putBoolean(NFCsencer.pmsAccount + "changed", true);
				savepwd2.commit();
				intent.setClass(ActErrorReport.this,
						ActHomepage.class);
				// Resets the shared patrol state so the next NFC scan starts fresh from the home
				// page. CLEAR_TOP drops this screen and any others above the home page.
				NFCsencer.NFCsencer_2 = true;
				NFCsencer.isAtHome = true;
				NFCsencer.isSuspended = false;
				NFCsencer.checkNormalMissRecord = null;
				NFCsencer.checkNormalRegRecord = null;
				NFCsencer.isPatrolled = false;
				NFCsencer.temperatureTemp = -99999.0F;
				NFCsencer.vibrationTemp = -99999.0F;
				NFCsencer.remarkTemp = "";
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				ActErrorReport.this.startActivity(intent);
				ActErrorReport.this.finish();
			} else {
				// Page-one checks: abnormality, maintain item and balance must be filled in before
				// the second page is shown. Each failure returns with the done button still turned
				// off.
				if (spnAbnormalItem.getSelectedItemPosition() == 0) {
					Toast.makeText(
							ActErrorReport.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value),
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (spnMaintainItem.getSelectedItemPosition() == 0) {
					Toast.makeText(
							ActErrorReport.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value),
							Toast.LENGTH_SHORT).show();
					return;
				}
				if (edtBalancebc.getText().toString().trim()
						.isEmpty()) {// 如果加注量为空
					Toast.makeText(
							ActErrorReport.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value),
							Toast.LENGTH_SHORT).show();
					edtBalancebc.requestFocus();
					return;
				}
				// The balance may not exceed the lubricator volume. When the registration has no
				// volume, the suspended record's volume is used; srr must then be non-null. A
				// non-numeric or empty volume makes parseInt throw.
				if (Integer.parseInt(edtBalancebc.getText().toString()) > (Integer
						.parseInt(reg.getLubricatorVolume()
								.isEmpty() ? srr.getLubricatorVolume()
								: reg.getLubricatorVolume()))) {// 如果加注量油量不正确
					Toast.makeText(
							ActErrorReport.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.alertBalanceNotCorrect.Value),
							Toast.LENGTH_SHORT).show();
					edtBalancebc.requestFocus();
					return;
				}
				// on the first page the button only moves on to the second page
				if (errorReportPage1.getVisibility() == View.VISIBLE) {
					errorReportPage1.setVisibility(View.GONE);
					errorReportPage2.setVisibility(View.VISIBLE);
					ibtnBackbc.setBackgroundResource(R.drawable.go_back_light);
					ibtnDonebc.setBackgroundResource(R.drawable.go_ok_light);
					txtDonebc.setText(LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.btnEnter.Value));
					txtBack.setText(LanguageTextParseHandler
							.getString(LanguageTextNameList.languageTextNameList.btnBack.Value));
					return;
				}
				// On page two the same checks run again, because page-one fields could have
				// changed after going back.
				if (edtBalancebc.getText().toString().trim()
						.isEmpty()) {// 如果加注量为空
					Toast.makeText(
							ActErrorReport.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value),
							Toast.LENGTH_SHORT).show();
					edtBalancebc.requestFocus();
				} else if (Integer.parseInt(edtBalancebc.getText().toString()) > (Integer
						.parseInt(reg.getLubricatorVolume()
								.isEmpty() ? srr.getLubricatorVolume()
								: reg.getLubricatorVolume()))) {// 如果加注量油量不正确
					// This uses the "please fill balance" text, unlike the alertBalanceNotCorrect
					// text used for the same check on page one.
					Toast.makeText(
							ActErrorReport.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList.languageTextNameList.columnBalance.Value),
							Toast.LENGTH_SHORT).show();
					edtBalancebc.requestFocus();
				} else if (spnAbnormalItem.getSelectedItemPosition() == 0) {
					Toast.makeText(
							ActErrorReport.this,
							LanguageTextParseHandler
									.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
									+ LanguageTextParseHandler
											.getString(LanguageTextNameList.languageTextNameList.columnAbnormality.Value),
							Toast.LENGTH_SHORT).show();
				} else {
					if (spnMaintainItem.getSelectedItemPosition() == 0) {
						Toast.makeText(
								ActErrorReport.this,
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value)
										+ LanguageTextParseHandler
												.getString(LanguageTextNameList.languageTextNameList.columnMaintainProperly.Value),
								Toast.LENGTH_SHORT).show();
					} else if (DatabaseTableStringList.MaintainProperlyIndex.ByName(
							DatabaseTableStringList.MaintainProperlyUsed.ById(
									spnMaintainItem.getSelectedItemPosition() - 1)
									.toString()).Value != DatabaseTableStringList.MaintainProperlyIndex.Suspend.Value
							&& !NFCsencer.isPatrolled
							&& mr.getMaintainItem() == DatabaseTableStringList.MaintainProperlyUsed.Suspend.Value) {// 已暂停的记录改为其他维护项目
						// The registration is restored from its copy and reloaded by RFID before
						// its state is changed. That way the resumed point gets back its
						// pre-suspend registration.
						reg.loadDataFromCopy();
						reg.searchRfid(NFCsencer.RFID);
						reg.setDownloadState(DatabaseTableStringList.DownloadState.ErrorReport.Value);
						reg.updateRecordOnlyDownloadStateByRfid(
								DatabaseTableStringList.DownloadState.ErrorReport.Value,
								NFCsencer.RFID);
						reg.setServicePack(spnServicepack
								.getSelectedItem().toString());
						// The old serial is cleared and the entered balance is parsed as an int.
						// The earlier validation has ensured it is present and within the volume.
						mr.clearOldSn();
						mr.setBalance(Integer.parseInt(edtBalancebc
								.getText().toString()));
						if (edtTemperature.getText().toString().endsWith("-")) {
							edtTemperature.setText(edtTemperature
									.getText()
									.toString()
									.substring(
											0,
											edtTemperature.getText()
													.toString().length() - 1));
						}
						if (edtTemperature2.getText().toString().endsWith("-")) {
							edtTemperature2.setText(edtTemperature2
									.getText()
									.toString()
									.substring(
											0,
											edtTemperature2.getText()
													.toString().length() - 1));
						}
						if (edtTemperature3.getText().toString().endsWith("-")) {
							edtTemperature3.setText(edtTemperature3
									.getText()
									.toString()
									.substring(
											0,
											edtTemperature3.getText()
													.toString().length() - 1));
						}
						if (edtVibration.getText().toString().endsWith("-")) {
							edtVibration.setText(edtVibration
									.getText()
									.toString()
									.substring(
											0,
											edtVibration.getText().toString()
													.length() - 1));
						}
						if (edtVibration2.getText().toString().endsWith("-")) {
							edtVibration2.setText(edtVibration2
									.getText()
									.toString()
									.substring(
											0,
											edtVibration2.getText().toString()
													.length() - 1));
						}
						if (edtVibration3.getText().toString().endsWith("-")) {
							edtVibration3.setText(edtVibration3
									.getText()
									.toString()
									.substring(
											0,
											edtVibration3.getText().toString()
													.length() - 1));
						}
						mr.setTemperature(Float.parseFloat(edtTemperature
								.getText()
								.toString()
								.replace(",", ".")
								.isEmpty() ? "-99999"
								: edtTemperature.getText().toString()
										.replace(",", ".")));
						mr.setVibration(Float.parseFloat(edtVibration.getText()
								.toString().replace(",", ".").isEmpty() ? "-99999"
								: edtVibration.getText().toString()
										.replace(",", ".")));
						mr.setTemperature2(Float.parseFloat(edtTemperature2
								.getText()
								.toString()
								.replace(",", ".")
								.isEmpty() ? "-99999"
								: edtTemperature2.getText().toString()
										.replace(",", ".")));
						mr.setTemperature3(Float.parseFloat(edtTemperature3
								.getText()
								.toString()
								.replace(",", ".")
								.isEmpty() ? "-99999"
								: edtTemperature3.getText().toString()
										.replace(",", ".")));
						mr.setVibration2(Float.parseFloat(edtVibration2.getText()
								.toString().replace(",", ".").isEmpty() ? "-99999"
								: edtVibration2.getText().toString()
										.replace(",", ".")));
						mr.setVibration3(Float.parseFloat(edtVibration3.getText()
								.toString().replace(",", ".").isEmpty() ? "-99999"
								: edtVibration3.getText().toString()
										.replace(",", ".")));
						if (!NFCsencer.snClicked
								&& !mr.getRecordDate().isEmpty()) {
							mr.setRecordDate();
						}
						mr.setRecordState(DatabaseTableStringList.RecordState.ErrorReport.Value);
						mr.setServicePack(spnServicepack
								.getSelectedItem().toString());
						// The order matters here. The error record is saved and the suspend data
						// is copied into the record before the suspend row for this RFID is
						// deleted.
						mr.updateData();
						insertSuspendDataToRecord();
						srr.deleteRecord(NFCsencer.RFID);
						SharedPreferences settings2 = getSharedPreferences(
								NFCsencer.preferenceReplace("GuardWatch"
										+ NFCsencer.opLiveAccount),
								Context.MODE_PRIVATE);
						SharedPreferences.Editor savepwd2 = settings2.edit();
						savepwd2.putBoolean(NFCsencer.pmsAccount + "changed",
								true);
						savepwd2.commit();
						// The RFID is cleared and the home page gets a fresh RegRecord, so the
						// stale registration is not reused.
						NFCsencer.RFID = "";
						if (ActHomepage.reg != null) {
							ActHomepage.reg = null;
						}
						ActHomepage.reg = new RegRecord();
						if (mr != null) {
							mr = null;
						}
						if (mr != null) {
							mr = null;
						}
						if (rsm != null) {
							rsm = null;
						}
						if (srr != null) {
							srr = null;
						}
						Intent intent = new Intent();
						intent.setClass(ActErrorReport.this,
								ActHomepage.class);
						NFCsencer.NFCsencer_2 = true;
						NFCsencer.isAtHome = true;
						NFCsencer.isSuspended = false;
						NFCsencer.checkNormalMissRecord = null;
						NFCsencer.isPatrolled = false;
						NFCsencer.temperatureTemp = -99999.0F;
						NFCsencer.vibrationTemp = -99999.0F;
						NFCsencer.remarkTemp = "";
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
								| Intent.FLAG_ACTIVITY_CLEAR_TOP);
						ActErrorReport.this.startActivity(intent);
						ActErrorReport.this.finish();
					} else if (DatabaseTableStringList.MaintainProperlyIndex.ByName(
							DatabaseTableStringList.MaintainProperlyUsed.ById(
									spnMaintainItem.getSelectedItemPosition() - 1)
									.toString()).Value == DatabaseTableStringList.MaintainProperlyIndex.Suspend.Value) {

						// Choosing Suspend asks for confirmation. The positive button is labelled
						// cancel and does nothing; the negative button is labelled confirm and
						// performs the suspend.
						AlertDialog.Builder builder = new AlertDialog.Builder(
								ActErrorReport.this);
						builder.setMessage(
								LanguageTextParseHandler
										.getString(LanguageTextNameList.languageTextNameList.erSuspendComfirm.Value))
								.setPositiveButton(
										LanguageTextParseHandler
												.getString(LanguageTextNameList.languageTextNameList.phoneCancel.Value),
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface dialog,
													int which) {

											}
										})
								.setNegativeButton(
										LanguageTextParseHandler
												.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value),
										new DialogInterface.OnClickListener() {

											public void onClick(
													DialogInterface dialog,
													int which) {
												// clickedOnce guards against the confirm button
												// running the suspend twice. It is never reset, so
												// only the first confirmation takes effect.
												if (!clickedOnce) {
													reg.checkBackup();
													clickedOnce = true;
													insertSuspendDataToRecord();
													// On the first suspend, the suspend record is filled
													// from the registration, inserted, and the serial
													// mapping and registration are deleted. When the
													// point is already suspended, only the existing
													// suspend row is updated.
													if (!NFCsencer.isSuspended) {
														srr.loadDataFromReg(reg
																.getHashTable());
													}
													// An id of -1 marks the suspend record as having no
													// server-side id yet.
													srr.setsuspendRegId(-1);
													if (reg
															.getIsSuspendWithoutTag()) {
														srr.setRegType(DatabaseTableStringList.RegType.NoTagSuspend.Value);
													}
													srr.setLubricantNo(edtLubricantNobc
															.getText()
															.toString());
													srr.setBalance(edtBalancebc
															.getText()
															.toString());
													srr.setSuspendAndRestartType(DatabaseTableStringList.SuspendAndRestartType.Normal.Value);
													srr.setOpName();
													srr.setServicePack(spnServicepack
															.getSelectedItem()
															.toString());
													if (!NFCsencer.isSuspended) {
														srr.insertData();
													} else {
														srr.updateData();
													}
													if (!NFCsencer.isSuspended) {
														rsm.deleteRecord(reg
																.getRfid());
													}
													if (!NFCsencer.isSuspended) {
														reg.deleteThis();
													}
													SharedPreferences settings2 = getSharedPreferences(
															NFCsencer
																	.preferenceReplace("GuardWatch"
																			+ NFCsencer.opLiveAccount),
															Context.MODE_PRIVATE);
													SharedPreferences.Editor savepwd2 = settings2
															.edit();
													savepwd2.putBoolean(
															NFCsencer.pmsAccount
																	+ "changed",
															true);
													savepwd2.commit();
													NFCsencer.RFID = "";
													if (ActHomepage.reg != null) {
														ActHomepage.reg = null;
													}
													ActHomepage.reg = new RegRecord();
													if (mr != null) {
														mr = null;
													}
													if (mr != null) {
														mr = null;
													}
													if (rsm != null) {
														rsm = null;
													}
													if (srr != null) {
														srr = null;
													}
													Intent intent = new Intent();
													intent.setClass(
															ActErrorReport.this,
															ActHomepage.class);
													NFCsencer.NFCsencer_2 = true;
													NFCsencer.isAtHome = true;
													NFCsencer.temperatureTemp = -99999.0F;
													NFCsencer.checkNormalMissRecord = null;
													NFCsencer.vibrationTemp = -99999.0F;
													NFCsencer.remarkTemp = "";
													NFCsencer.isSuspended = false;
													NFCsencer.isPatrolled = false;
													intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
															| Intent.FLAG_ACTIVITY_CLEAR_TOP);
													ActErrorReport.this
															.startActivity(intent);
													ActErrorReport.this
															.finish();
												}
											}
										});
						AlertDialog dialog = builder.create();
						dialog.show();
					} else {
						// A plain error report: the suspend data is copied into the record and the
						// registration is marked ErrorReport. clickedOnce stops a second save.
						if (!clickedOnce) {
							clickedOnce = true;
							insertSuspendDataToRecord();
							reg.updateRecordOnlyDownloadStateByRfid(
									DatabaseTableStringList.DownloadState.ErrorReport.Value,
									NFCsencer.RFID);
							SharedPreferences settings2 = getSharedPreferences(
									NFCsencer.preferenceReplace("GuardWatch"
											+ NFCsencer.opLiveAccount),
									Context.MODE_PRIVATE);
							SharedPreferences.Editor savepwd2 = settings2
									.edit();
							savepwd2.putBoolean(NFCsencer.pmsAccount
									+ "changed", true);
							savepwd2.commit();
							NFCsencer.RFID = "";
							if (ActHomepage.reg != null) {
								ActHomepage.reg = null;
							}
							ActHomepage.reg = new RegRecord();
							if (mr != null) {
								mr = null;
							}
							if (mr != null) {
								mr = null;
							}
							if (rsm != null) {
								rsm = null;
							}
							if (srr != null) {
								srr = null;
							}
							Intent intent = new Intent();
							intent.setClass(ActErrorReport.this,
									ActHomepage.class);
							NFCsencer.NFCsencer_2 = true;
							NFCsencer.temperatureTemp = -99999.0F;
							NFCsencer.checkNormalMissRecord = null;
							NFCsencer.vibrationTemp = -99999.0F;
							NFCsencer.remarkTemp = "";
							NFCsencer.isAtHome = true;
							NFCsencer.isSuspended = false;
							NFCsencer.isPatrolled = false;
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_CLEAR_TOP);
							ActErrorReport.this.startActivity(intent);
							ActErrorReport.this.finish();
						}
					}
				}
				// The done button is re-enabled after any validation message or dialog, so the
				// user can correct the input and try again.
				ibtnDonebc.setClickable(true);
			}
		}
	};

}
