package pelbetix.com.guardwatch;

import android.app.Activity;
import android.text.TextWatcher;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ActTestCaculation2 extends Activity {

    Spinner spnBearingTypecal, spnLubricationDuctcal, spnWorkingTimecal, spnSpecification1cal, spnSpecification2cal,
            spnLubricatorType, spnActiveSetting,
            spnTemperature, spnContamination, spnMoisture, spnVibration, spnShaftOrientation, spnServicepack;

    EditText edtBearingNocal, edtMotorNocal, edtRotationSpeedcal, edtReplenishingVolumecal, edtRefSettingcal,
            edtAdjustedK, edtD, edtB, edtd,
            edtLubricatorVolume, edtGreaseNo, edtServicepack, edtSuitableLubricatorType, edtOther;

    AutoCompleteTextView ActBearingNoAutocal;
    TextView txtRecommendServicePack;
    EditText edtRecommendLubricant, edtRecommendLubricant2, edtSuitableLubricatorVolume;

    Double refsettingTemp = 99.0;
    boolean pageMotor = false;

    DecimalFormat df2 = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    // db
    BearingDataRecord bearingDb;
    RegRecord reg;
    float RelubricatingInterval;

    TextWatcher edtAdjustedKw, edtBw, edtdw, edtDw, edtBearingNow, ActBearingNoAutocalw, edtRotationSpeedw, edtLubricatorcalw, edtReplenishingVolumew;
    AdapterView.OnItemSelectedListener spnWorkingTimeListener;

    boolean KeepBearingDataChecked = false;
    boolean KeepMotorDataChecked = false;

    /**
     * Validates the form before saving, in order: page-specific fields, rotation speed, lubricator
     * type and volume, active setting. It stops at the first gap and opens or focuses that
     * control, returning false.
     */
    private boolean checkInsert() {
        edtOther.clearFocus();
        if (pageMotor == true) {
            if (spnSpecification1cal.getSelectedItemPosition() == 0 || spnSpecification2cal.getSelectedItemPosition() == 0) {
                // open the specification that is still unselected
                if (pageMotor) {
                    if (spnSpecification1cal.getSelectedItemPosition() == 0) {
                        spnSpecification1cal.performClick();
                    } else {
                        spnSpecification2cal.performClick();
                    }
                }

                return false;
            }
        } else {
                if (spnBearingTypecal.getSelectedItemPosition() == 0) {
                    spnBearingTypecal.performClick();
                    return false;
                } else {
                    if (edtB.getText().toString().trim().isEmpty()) {
                        edtB.requestFocus();
                        return false;
                    }

                    if (edtD.getText().toString().trim().isEmpty()) {
                        edtD.requestFocus();
                        return false;
                    }

                    if (edtd.getText().toString().trim().isEmpty()) {
                        edtd.requestFocus();
                        return false;
                    }

                    // The ',' to '.' swap applies to D only, so a comma in d throws
                    // NumberFormatException here; inner diameter d must be strictly less than
                    // outer diameter D, otherwise d is cleared and refocused.
                    if (Float.parseFloat(edtd.getText().toString()) >= Float.parseFloat(edtD.getText().toString().replace(",", "."))) {
                        edtd.setText("");
                        edtd.requestFocus();
                        return false;
                    }


                }
        }
        if (edtRotationSpeedcal.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnRotationSpeed.Value), Toast.LENGTH_SHORT).show();
            edtRotationSpeedcal.requestFocus();
            return false;
        }

        if (spnLubricatorType.getSelectedItemPosition() == 0) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value), Toast.LENGTH_SHORT).show();
            return false;
        } else if (edtLubricatorVolume.getText().toString().length() == 0) {
            // Shows the lubricator type label, not the volume label, for a missing volume.
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricatorType.Value), Toast.LENGTH_SHORT).show();

            // The last spinner entry is the free-entry type, so focus goes to the volume box;
            // other types get their volume from the spinner, so it is reopened instead.
            if (spnLubricatorType.getSelectedItemPosition() == spnLubricatorType.getAdapter().getCount() - 1) {
                edtLubricatorVolume.requestFocus();
            } else {
                 spnLubricatorType.performClick();
            }

            return false;
        }

        if (spnActiveSetting.getSelectedItemPosition() == 0) {
            Toast.makeText(this, LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allPleaseFillXInformation1.Value) + " " + LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnActiveSetting.Value), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Copies the form into reg, creating it when absent; expects checkInsert to have returned
     * true, since the parses below throw on empty text.
     */
    private void insertData() {
        if (reg == null) {
            reg = new RegRecord();
        }
        reg.setBearingNo(edtBearingNocal.getText().toString());

        //<editor-fold desc="Bearing Data">

        reg.setRotationSpeed(edtRotationSpeedcal.getText().toString());


        reg.setrVolume(edtReplenishingVolumecal.getText().toString().replace(",", "."));

        // The "#" pattern with English symbols keeps no decimals and never uses a comma separator,
        // so 1234.6 is stored as "1235".
        reg.setrInterval(df2.format(RelubricatingInterval));

        reg.setRecommendRefSetting(edtRefSettingcal.getText().toString());
        // Drops the ".0" that Double-to-String adds, so 99.0 is stored as "99". replace hits every
        // ".0", so 10.05 would become "105".
        reg.setSelectedRefSetting((refsettingTemp + "").replace(".0", ""));


        // A name ByName cannot resolve returns Empty and is stored as Other, keeping the displayed
        // name so it can be shown again.
        if (DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()) != DatabaseTableStringList.LubricatorTypeIndex.Empty) {
            reg.setLubricatorType( DatabaseTableStringList.LubricatorTypeIndex.ByName(spnLubricatorType.getSelectedItem().toString()).Value);
        } else {
            // unknown type: store as "Other" together with its name
            reg.setLubricatorType( DatabaseTableStringList.LubricatorTypeIndex.Other.Value);
            reg.setLubricatorTypeName(spnLubricatorType.getSelectedItem().toString());
        }

        // Lubricator Volume
        reg.setLubricatorVolume(edtLubricatorVolume.getText().toString());

        if (pageMotor) {
            // Spinner position 0 is the "not selected" entry, so stored indices are shifted down
            // by one; checkInsert makes sure neither is 0 on the motor page.
            reg.setmType(spnSpecification1cal.getSelectedItemPosition() - 1);
            reg.setmNo(spnSpecification2cal.getSelectedItemPosition() - 1);

            reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value);
            // Overwrites the bearing number set above, so on the motor page the motor number is
            // stored in its place.
            reg.setBearingNo(edtMotorNocal.getText().toString());
            reg.setIsKeepBearingData(KeepMotorDataChecked);
        } else {
            reg.setCalculationType(DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value);
            // Integer.parseInt throws on decimals or commas in D, B or d; checkInsert only makes
            // sure they are non-empty.
            reg.setDiameter(Integer.parseInt(edtD.getText().toString()));
            reg.setWidth(Integer.parseInt(edtB.getText().toString()));
            reg.setInnerDiameter(Integer.parseInt(edtd.getText().toString()));
            reg.setReplenishmentType(spnLubricationDuctcal.getSelectedItemPosition());
            // Shifted by one like the motor specifications; setDdB adds the one back when
            // restoring the spinner from stored data.
            reg.setbType(spnBearingTypecal.getSelectedItemPosition() - 1);
            reg.setIsKeepBearingData(KeepBearingDataChecked);
        }

        // Saves the adjusted K under the page that is active, so motor and bearing values do not
        // overwrite each other.
        if (pageMotor) {
            reg.LastMQL = DatabaseTableStringList.calculationTypeIndex.ElectricMotor.Value;
            reg.ElectricMotorAdjustK = edtAdjustedK.getText().toString().replace(",", ".");
            reg.ElectricMotorSelection1 = spnSpecification1cal.getSelectedItemPosition();
            reg.ElectricMotorSelection2 = spnSpecification2cal.getSelectedItemPosition();
        } else {
            reg.LastMQL = DatabaseTableStringList.calculationTypeIndex.GeneralBearing.Value;
            reg.GeneralBearingAdjustK = edtAdjustedK.getText().toString().replace(",", ".");
        }


        // Speed must be an integer string; checkInsert only rejects empty text.
        reg.setspeed(Integer.parseInt(edtRotationSpeedcal.getText().toString()));
        // Duty cycle is stored one-based, while the spinner position is zero-based.
        reg.setdutyCycle(spnWorkingTimecal.getSelectedItemPosition() + 1);

        // When the service-pack label reads the "lubricant no" text, all lubricant fields are
        // cleared, so no stale selection is kept.
        if (txtRecommendServicePack.getText().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.columnLubricantNo.Value))) {
            reg.setSelectedrecommendedLubricant("");
            reg.setSelectedsecondaryLubricant("");

            reg.setSuitablerecommendedLubricant("");
            reg.setSuitablesecondaryLubricant("");
        } else {
            reg.setSuitablerecommendedLubricant(edtRecommendLubricant.getText().toString());
            reg.setSuitablesecondaryLubricant(edtRecommendLubricant2.getText().toString());

            // Compares the stored type code, so it relies on setLubricatorType above having run
            // first.
            if (reg.getLubricatorType() == DatabaseTableStringList.LubricatorTypeIndex.EX150.Value) {
                // For EX150, the "ES-<suitable volume>" token becomes "EX-150" and "3B(3A)"
                // becomes "3A"; e.g. suitable volume 125 turns "ES-125 3B(3A)" into "EX-150 3A".
                reg.setSelectedrecommendedLubricant(edtRecommendLubricant.getText().toString().replace("ES-" + edtSuitableLubricatorVolume.getText().toString(), "EX-150").replace("3B(3A)", "3A"));
                reg.setSelectedsecondaryLubricant(edtRecommendLubricant2.getText().toString().replace("ES-" + edtSuitableLubricatorVolume.getText().toString(), "EX-150").replace("3B(3A)", "3A"));
            } else if (reg.getLubricatorType() != DatabaseTableStringList.LubricatorTypeIndex.Other.Value) {
                // Other known types swap the suitable volume for the chosen one: suitable 125,
                // chosen 250 turns "ES-125" into "ES-250". If the suitable volume is empty, the
                // match is just "ES-".
                reg.setSelectedrecommendedLubricant(edtRecommendLubricant.getText().toString().replace("ES-" + edtSuitableLubricatorVolume.getText().toString(), "ES-" + edtLubricatorVolume.getText().toString()));
                reg.setSelectedsecondaryLubricant(edtRecommendLubricant2.getText().toString().replace("ES-" + edtSuitableLubricatorVolume.getText().toString(), "ES-" + edtLubricatorVolume.getText().toString()));
            } else {
                reg.setSelectedrecommendedLubricant("");
                reg.setSelectedsecondaryLubricant("");
            }
        }


        reg.setBmTemperature(spnTemperature.getSelectedItemPosition());
        reg.setBmContamination(spnContamination.getSelectedItemPosition());
        reg.setBmMoisture(spnMoisture.getSelectedItemPosition());
        reg.setBmVibration(spnVibration.getSelectedItemPosition());
        reg.setBmOrientation(spnShaftOrientation.getSelectedItemPosition());

        if (spnServicepack.getSelectedItemPosition() != 0) {
            // "Other" takes its value from the free-text box; if that box is empty the earlier
            // service pack in reg is kept unchanged.
            if (spnServicepack.getSelectedItem().toString().equals(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value))) {
                if (edtServicepack.getText().length() > 0) {
                    reg.setServicePack(edtServicepack.getText().toString());
                }

            } else {
                reg.setServicePack(spnServicepack.getSelectedItem().toString());
            }
        }

        // Sets the same value again as the earlier volume assignment.
        reg.setLubricatorVolume(edtLubricatorVolume.getText().toString());
        reg.setGreaseNo(edtGreaseNo.getText().toString());
        reg.setActiveSetting(spnActiveSetting.getSelectedItem().toString());
        reg.setRecommendedLubricatorType(edtSuitableLubricatorType.getText().toString());
        //</editor-fold>
    }

    /**
     * Attaches the stored watchers and the working-time listener; each add call registers again,
     * so calling this twice fires handlers twice.
     */
    private void setTextChanged() {
        edtAdjustedK.addTextChangedListener(edtAdjustedKw);
        edtB.addTextChangedListener(edtBw);
        edtd.addTextChangedListener(edtdw);
        edtD.addTextChangedListener(edtDw);
        edtBearingNocal.addTextChangedListener(edtBearingNow);
        ActBearingNoAutocal.addTextChangedListener(ActBearingNoAutocalw);

        edtRotationSpeedcal.addTextChangedListener(edtRotationSpeedw);

        spnWorkingTimecal.setOnItemSelectedListener(spnWorkingTimeListener);
        edtLubricatorVolume.addTextChangedListener(edtLubricatorcalw);
        edtReplenishingVolumecal.addTextChangedListener(edtReplenishingVolumew);
    }

    /**
     * Fills d, D, B and bearing type from the bearing table for the typed designation, unless the
     * user chose to keep their own values. Data order is d, D, B, type index.
     */
    private void setDdB() {
        String[] bearingData = bearingDb.getDataByDesignation(edtBearingNocal.getText().toString());
        if (bearingData != null) {
            if (!KeepBearingDataChecked) {
                edtd.setText(bearingData[0]);
                edtD.setText(bearingData[1]);
                edtB.setText(bearingData[2]);
                spnBearingTypecal.setSelection(Integer.parseInt(bearingData[3]) + 1);
            }
        }
    }

}
