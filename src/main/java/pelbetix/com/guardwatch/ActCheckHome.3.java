package pelbetix.com.guardwatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ActCheckHome extends Activity {
	ImageView imgCup,imgMachine3_4,imgCup_empty3_4,imgReplaceArrow,imgWarnDateCupEmpty;
	ImageButton ibtnDonec;

	TextView  txtBalances, txtBalancePercent;
	ImageView imgReplaceButton;
	VolumeMaskView imgVolumn_Balance;
	RegRecord reg;
	MissRecord ms;
	boolean isReplaced = false;
	float temperature = -999, vibration = -999;
	String remark = "";
	private Handler handler = new Handler();
	float Environmenttemperature = 0f;
	float EnvironmentContamination = 0f;
	float EnvironmentMoisture = 0f;
	float EnvironmentVibration = 0f;
	float EnvironmentShaftOrientation = 0f;
	float bearingType = 0f;
	float LubricationDuct = 0f;
	String RelubricatingInterval = "";
	String ReplenishingVolume = "";
	String[] listSpecification1 = null;
	String[] listSpecification2 = null;
	DecimalFormat df = new DecimalFormat("#.#####", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
	private String TaggingActionTemp = "";

	private View.OnClickListener nextpagelistener = new View.OnClickListener() {

		public void onClick(View v) {
			// Until the tag has been read, the action is deferred. The requested action is
			// remembered in TaggingActionTemp and the user is prompted to tag. Records already
			// Patrolled or in ErrorReport skip this gate, and so does everything when snClicked is
			// false.
			if (!reg.getDownloadState().equals(
					"" + DatabaseTableStringList.DownloadState.Patrolled.Value)
					&& !reg.getDownloadState()
							.equals(
									""
											+ DatabaseTableStringList.DownloadState.ErrorReport.Value)&& NFCsencer.snClicked) {
				handler.post(pleaseTagRFID);
				TaggingActionTemp = "patrol";
				return;
			}

			// The button is disabled first so a second tap cannot insert a duplicate record while
			// this one is being built.
			ibtnDonec.setClickable(false);
			if (ms != null) {
				ms.clearDBConnection();
			}
			ms = new MissRecord();
			NFCsencer.isRefilledInActCheckHome = isReplaced;
			if(NFCsencer.isPatrolled){
				ms.searchFromRecord();
			}else{
			
			ms.searchFromRecord();
			// A MissPatrol result means an earlier miss record exists for this RFID. It is
			// deleted, the registration is reloaded and set to UnderPatrol, and then fresh miss
			// data is built from it.
			if (ms.getAbnormalItem() == DatabaseTableStringList.AbnormalityTypeIndex.MissPatrol.Value) {
				NFCsencer.isPatrolled = false;
				ms.insertRecord("delete from "
						+ DatabaseTableStringList.TableName.Record.toString()
						+ " where "
						+ DatabaseTableStringList.Record.rfid.toString()
						+ " = " + DatabaseUtils.sqlEscapeString("" + NFCsencer.RFID));
				if (ms != null) {
					ms.clearDBConnection();
				}
				ms = new MissRecord();
				reg.searchRfid(NFCsencer.RFID);
				reg.setDownloadState(DatabaseTableStringList.DownloadState.UnderPatrol.Value);
				
				ms.getMissData(reg.getHashTable());
			} else {
				if (ms != null){
					ms.clearDBConnection();
				}
				ms = new MissRecord();
				ms.getMissData(reg.getHashTable());

			}
			}
				// This throws NumberFormatException if the balance text is not a plain integer.
				// fillup and notfillup write only integer-looking values here.
				ms.setBalance(Integer.parseInt(txtBalances.getText().toString()));
				ms.setListen(0);
				ms.setFeel(0);
				ms.setLook(0);

			// A normal check always stores Nil as the abnormality. Refill versus routine
			// inspection depends only on whether the replace button was toggled on.
			ms.setAbnormalItem(DatabaseTableStringList.AbnormalityTypeIndex.Nil.Value);
			if (isReplaced) {
				ms.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.RefillLubricant.Value);
			} else {
				ms.setMaintainItem(DatabaseTableStringList.MaintainProperlyIndex.RoutineInspection.Value);
			}
			ms.setRecordDate();
			ms.setOpName();

			ms.setRecordState(DatabaseTableStringList.RecordState.Patrolled.Value);
			ms.setTemperature(temperature);
			ms.setVibration(vibration);
			ms.setRemark(remark);
			// A record still marked UnderPatrol goes to ActErrorReport with NO_HISTORY, so that
			// screen is not kept on the back stack. Any other state takes the else branch, which
			// also closes the database connection before handing the record over.
			if (Integer.parseInt(reg.getDownloadState()) == DatabaseTableStringList.DownloadState.UnderPatrol.Value) {
				Intent intent = new Intent();
				
				NFCsencer.temperatureTemp = temperature;
				NFCsencer.vibrationTemp = vibration;
				NFCsencer.remarkTemp = remark;
				NFCsencer.checkNormalMissRecord = ms;
				NFCsencer.checkNormalRegRecord = reg ;
				intent.setClass(ActCheckHome.this, ActErrorReport.class);
				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_HISTORY);

				startActivity(intent);
				// The shared bitmap is recycled and cleared only after startActivity. The next
				// screen must not depend on NFCsencer.bmp, because it is null from here on.
				NFCsencer.bmp.recycle();
				NFCsencer.bmp = null;
				ActCheckHome.this.finish();
			} else {
				SharedPreferences pref = getSharedPreferences(
						NFCsencer.preferenceReplace("GuardWatch"
								+ NFCsencer.opLiveAccount), Context.MODE_PRIVATE);
				// The counter is only written while it is 0, so this branch moves it to 1 and
				// never higher. Elsewhere it therefore reads as "something is waiting to upload"
				// rather than as an exact count.
				if (pref.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0) == 0) {
					SharedPreferences.Editor editor = pref.edit();
					editor.putInt(NFCsencer.pmsAccount + "NotUploadCount", pref
							.getInt(NFCsencer.pmsAccount + "NotUploadCount", 0)
							+ 1);
					editor.commit();
				}
				if (ms != null) {
					ms.clearDBConnection();
				}
				Intent intent = new Intent();
				NFCsencer.temperatureTemp = temperature;
				NFCsencer.vibrationTemp = vibration;
				NFCsencer.remarkTemp = remark;
				NFCsencer.checkNormalMissRecord = ms;
				NFCsencer.checkNormalRegRecord = reg ;
				intent.setClass(ActCheckHome.this, ActErrorReport.class);
				intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);

				startActivity(intent);
				NFCsencer.bmp.recycle();
				NFCsencer.bmp = null;
				ActCheckHome.this.finish();
			}

		}
	};

	private View.OnClickListener errorlistener = new View.OnClickListener() {

		public void onClick(View v) {
			// The same tag gate as above, except that a registration suspended without a tag may
			// report an error without tagging.
			if ((!reg.getDownloadState().equals(
					"" + DatabaseTableStringList.DownloadState.Patrolled.Value)
					&& !reg.getDownloadState()
							.equals(
									""
											+ DatabaseTableStringList.DownloadState.ErrorReport.Value)&& NFCsencer.snClicked)
					&& !reg.getIsSuspendWithoutTag()) {
				handler.post(pleaseTagRFID);
				TaggingActionTemp = "errorreport";
				return;
			}

			// The error path drops the miss record entirely. ActErrorReport receives only the
			// readings and the refill flag through NFCsencer, not checkNormalMissRecord.
			if (ms != null) {
				ms = null;
			}
			NFCsencer.isRefilledInActCheckHome = isReplaced;
			NFCsencer.temperatureTemp = temperature;
			NFCsencer.vibrationTemp = vibration;
			NFCsencer.remarkTemp = remark;
			Intent intent = new Intent();

			intent.setClass(ActCheckHome.this, ActErrorReport.class);
			intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(intent);
			NFCsencer.bmp.recycle();
			NFCsencer.bmp = null;
			ActCheckHome.this.finish();
		}
	};
	
	View.OnClickListener fillup = new View.OnClickListener() {

		public void onClick(View v) {
			if (!reg.getDownloadState().equals(
					"" + DatabaseTableStringList.DownloadState.Patrolled.Value)
					&& !reg.getDownloadState()
							.equals(
									""
											+ DatabaseTableStringList.DownloadState.ErrorReport.Value)&& NFCsencer.snClicked) {
				handler.post(pleaseTagRFID);
				TaggingActionTemp = "fill";

				return;
			}
			((ClipDrawable) imgCup.getDrawable()).setLevel(0);
			((ClipDrawable) imgCup_empty3_4.getDrawable()).setLevel(0);
			((ClipDrawable) imgWarnDateCupEmpty.getDrawable()).setLevel(0);
			imgVolumn_Balance.setVolume(100f);
			imgReplaceButton.setBackgroundResource(R.drawable.replace_11);
			imgReplaceArrow.setBackgroundResource(R.drawable.replace_arrow_no);
			imgVolumn_Balance.setVolume(100f);
			// After a refill, the displayed balance is the full lubricator volume, shown as 100%.
			txtBalances.setText("" + reg.getLubricatorVolume());
			txtBalancePercent.setText("100%");
			isReplaced = true;
			// The replace button toggles. After a fill, the next tap runs notfillup, which
			// restores the values taken at patrol.
			imgReplaceButton.setOnClickListener(notfillup);
			switch (DatabaseTableStringList.LubricatorTypeIndex
					.ById(reg.getLubricatorType())) {
			case Classic150:
				imgMachine3_4
						.setBackgroundResource(R.drawable.drive_150_classic_suspend);
				break;
			case Elite150:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_150_elit);
				break;
			case RFID150:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_150_rfid);
				break;
			case Elite250:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_250_elit);
				break;
			case RFID250:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_250_rfid);
				break;
			case RFID60:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_60_rfid);
				break;
			case Elite60:
				imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit);
				break;
			case EX150:
				imgMachine3_4
						.setBackgroundResource(R.drawable.drive_ex6_150_on);
				break;
			default:
				break;
			}

		}
	};

	View.OnClickListener notfillup = new View.OnClickListener() {

		public void onClick(View v) {
			if (!reg.getDownloadState().equals(
					"" + DatabaseTableStringList.DownloadState.Patrolled.Value)
					&& !reg.getDownloadState()
							.equals(
									""
											+ DatabaseTableStringList.DownloadState.ErrorReport.Value)&& NFCsencer.snClicked) {
				handler.post(pleaseTagRFID);
				TaggingActionTemp = "fill";

				return;
			}

			((ClipDrawable) imgCup.getDrawable())
					.setLevel((int) (10000 * (1 - reg.getRemainWhenPartrol()
							/ Integer.parseInt(reg.getLubricatorVolume()))));
			ClipDrawable drawCup34 = ((ClipDrawable) imgCup_empty3_4
					.getDrawable());
			// With lubricant left and the date not passed, the level is confined to a sub-range so
			// the overlay fits the cup artwork. Type Other uses 3700 to 10000, and all other types
			// use 750 to 6900. For example, half consumed on a non-Other type gives 6150 × 0.5 +
			// 750 = 3825. When the cup is empty or the date has passed, the level is set to 10000.
			if (reg.getRemainWhenPartrol() > 0 && !reg.isPassedEtrDate()) {
				if (reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.Other.Value)
					drawCup34.setLevel((int) (6300 * (1 - reg
							.getRemainWhenPartrol()
							/ Integer.parseInt(reg.getLubricatorVolume()))) + 3700);
				else
					drawCup34.setLevel((int) (6150 * (1 - reg
							.getRemainWhenPartrol()
							/ Integer.parseInt(reg.getLubricatorVolume()))) + 750);
			} else {
				drawCup34.setLevel(10000);
			}
			((ClipDrawable) imgWarnDateCupEmpty.getDrawable())
					.setLevel((int) (10000 * (1 - reg.getRemainWhenPartrol()
							/ Integer.parseInt(reg.getLubricatorVolume()))));
			// A balance of "9999" is treated as 0 for the volume gauge.
			imgVolumn_Balance
					.setVolume((Float.parseFloat(reg.getBalance().equals(
							"9999") ? "0" : reg.getBalance()))
							/ Integer.parseInt(reg.getLubricatorVolume())
							* 100f);

			String greaseNo = reg.getGreaseNo();
			// This calls isEmpty before the null check in the next branch, so a null grease number
			// fails here. The grease number chooses the artwork for the replace button.
			if (!greaseNo.isEmpty()
					&& (greaseNo.equals("1000") || greaseNo.endsWith("4600")))
				imgReplaceButton.setBackgroundResource(R.drawable.replace_02);
			else if (greaseNo != null && greaseNo.equals("1500"))
				imgReplaceButton.setBackgroundResource(R.drawable.replace_04);
			else
				imgReplaceButton.setBackgroundResource(R.drawable.replace_05);

			imgReplaceArrow.setBackgroundResource(R.drawable.replace_arrow_yes);
			// The text shows getRemainBalance, while the percent and gauge use
			// getRemainWhenPartrol.
			txtBalances.setText("" + reg.getRemainBalance());
			txtBalancePercent
					.setText((int) (reg.getRemainWhenPartrol()/Integer.parseInt(reg.getLubricatorVolume()) * 100f) + "%");
			imgVolumn_Balance.setVolume(reg.getRemainWhenPartrol()/Integer.parseInt(reg.getLubricatorVolume()) * 100f);

			// This returns to the not-replaced state, so the next tap runs fillup again.
			isReplaced = false;
			imgReplaceButton.setOnClickListener(fillup);
			switch (DatabaseTableStringList.LubricatorTypeIndex.ById(reg
					.getLubricatorType())) {
			case Classic150:
				// The empty or suspended artwork is used once the replace date has passed or less
				// than 1 unit remains. Lubricator types not listed in the switch keep their
				// current image.
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_150_classic_suspend_empty);
				else
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_150_classic_suspend);
				break;
			case Elite150:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_150_elit_suspend_empty);
				else
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_150_elit);
				break;
			case RFID150:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_150_rfid_suspend_empty);
				else
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_150_rfid);
				break;
			case Elite250:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_250_elit_suspend_empty);
				else
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_250_elit);
				break;
			case RFID250:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_250_rfid_suspend_empty);
				else
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_250_rfid);
				break;
			case RFID60:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_60_rfid_suspend_empty);
				else
					imgMachine3_4
							.setBackgroundResource(R.drawable.drive_60_rfid);
				break;
			case Elite60:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
					.setBackgroundResource(R.drawable.drive_60_elit_suspend_empty);
				else
					imgMachine3_4.setBackgroundResource(R.drawable.drive_60_elit);
				break;
			case EX150:
				if (reg.isPassedEtrDate() || reg.getRemainBalance() < 1)
					imgMachine3_4
					.setBackgroundResource(R.drawable.drive_ex6_150_empty);
				else
					imgMachine3_4.setBackgroundResource(R.drawable.drive_ex6_150_on);
				break;
			default:
				break;
			}
		}
	};

}
