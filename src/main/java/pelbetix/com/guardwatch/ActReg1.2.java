package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TableRow;

// Registration form. Holds the form fields and the listeners that react to changes in
// the serial number, division, group, install region and application selections.
public class ActReg1 extends Activity {
    NoDefaultSpinner spnDivision, spnGroup;
    EditText edtDivision, edtGroup, edtEquipNo, edtSn;
    ImageButton ibtnGroup, ibtnDivision, ibtnInstallRegion;
    DivisionGroupRecord dgr;
    RegRecord reg;
    int groupIdForInstallRegion = 0;
    Spinner  spnApp, spnInstallRegion;
    EditText edtInstallRegion, edtApp;
    TableRow trApp, tredtAppreg1;
    CustomArrayAdapter adptInstallRegionList, adptApp;
    CustomArrayAdapter adptGroup;
    boolean installRegionEditable = true;
    String[] division;
    String[] group;
    String[] installRegionList;
    boolean otherDivision=false;
    boolean otherGroup=false;
    int groupId = 0;
    int parentId = 0;
    boolean skipOnceApp=false;
    boolean SnNotFitMessageChecked =false;

    //用戶輸入完Serial Number後, 提示與機型轉換不合, 若甚麼都沒有輸入(相等Maintain-NIL), Skip
    private View.OnFocusChangeListener edtSnListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean focus) {
            String SN = edtSn.getText().toString().toUpperCase();
            // Only runs when focus leaves the field and the serial has at least two characters,
            // which keeps the charAt(0) and charAt(1) checks below in range.
            if (focus == false && edtSn.getText().length() > 1) {
                // Once the user confirms the mismatch dialog, it is not shown again until the
                // serial text changes, because the text watcher clears this flag on every edit.
                if (SnNotFitMessageChecked == false) {
                    int type = reg.getLubricatorType();
                    if (type == DatabaseTableStringList.LubricatorTypeIndex.Other.Value) { // If choose "Other" option by manual add
                        // An "Other" type is resolved from its typed name. A name that maps to
                        // Empty gives -1, which skips the mismatch check entirely.
                        type = DatabaseTableStringList.LubricatorTypeIndex.ByName(reg.getLubricatorTypeOtherName()) == DatabaseTableStringList.LubricatorTypeIndex.Empty ? -1 :
                                DatabaseTableStringList.LubricatorTypeIndex.ByName(reg.getLubricatorTypeOtherName()).Value;
                    } else {
                        type = reg.getLubricatorType();
                    }
                    // Only serials whose first two characters are both letters are checked against
                    // the type. Anything else leaves the field without a prompt.
                    if (!Character.isLetter(SN.charAt(0)) || !Character.isLetter(SN.charAt(1))) { // If SN first one or two chars are not letters(English),
                        // skip no need to prompt the "machine type not matched" msg.
                        return;
                    }
                    if (type != -1) {
                        // Each case returns silently when the serial has the expected
                        // three-character prefix for that type. A mismatch, or a type with no case
                        // here, falls through to the dialog.
                        switch (DatabaseTableStringList.LubricatorTypeIndex.ById(type)) {
                            case RFID60:
                                if (SN.startsWith("RN5")) {
                                    return;
                                }
                                break;
                            case Elite60:
                                if (SN.startsWith("EN5")) {
                                    return;
                                }
                                break;
                            case RFID150:
                                if (SN.startsWith("RS5")) {
                                    return;
                                }
                                break;
                            case RFID250:
                                if (SN.startsWith("RL5")) {
                                    return;
                                }
                                break;
                            case Elite150:
                                if (SN.startsWith("ES5")) {
                                    return;
                                }
                                break;
                            case Elite250:
                                if (SN.startsWith("EL5")) {
                                    return;
                                }
                                break;
                            case Classic150:
                                if (SN.startsWith("CS4")) {
                                    return;
                                }
                                break;
                            case B150:
                                if (SN.startsWith("BS4")) {
                                    return;
                                }
                                break;
                            case Lease150:
                                if (SN.startsWith("LS5")) {
                                    return;
                                }
                                break;
                            case Lease250:
                                if (SN.startsWith("LL5")) {
                                    return;
                                }
                                break;
                            case EX150:
                                if (SN.startsWith("XS6")) {
                                    return;
                                }
                                break;
                            default:
                                break;
                        }

                        AlertDialog.Builder builder = new AlertDialog.Builder(ActReg1.this);
                        // The "******" placeholder in the localized message is replaced with the
                        // lubricator type name.
                        builder.setMessage(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.
                                        msgSnIsNotMatchWithLubricatorType.Value).
                                replace("******", DatabaseTableStringList.LubricatorTypeIndex.ById(type).Name))
                                .setCancelable(false)
                                .setPositiveButton(LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.allMsgCaptionComfirm.Value), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        SnNotFitMessageChecked = true;
                                    }
                                });

                        AlertDialog alert = builder.create();
                        // The dialog is not shown while the activity is finishing, or after the
                        // user has already confirmed it for the current text.
                        if (!isFinishing() && SnNotFitMessageChecked == false) {
                            alert.show();
                        }
                    }
                }
            }
        }
    };
    private TextWatcher edtSnTextWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // Any edit to the serial re-arms the mismatch prompt.
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            SnNotFitMessageChecked = false;
        }
    };

    private AdapterView.OnItemSelectedListener listenerApp = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The last entry is the "Other" item, which swaps the spinner row for a free-text row.
            // skipOnceApp suppresses this swap exactly once and is then cleared.
            if (position == spnApp.getCount() - 1) {
                if (!skipOnceApp) {
                    trApp.setVisibility(View.GONE);
                    tredtAppreg1.setVisibility(View.VISIBLE);
                    edtApp.requestFocus();
                    edtApp.setOnFocusChangeListener(edtAppListener);
                } else {
                    skipOnceApp = false;
                }
            } else {
                // The text field always mirrors a normal selection, so the entered application can
                // be read from edtApp in both modes.
                edtApp.setText(spnApp.getSelectedItem().toString());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listenerInstallRegion = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int selecedIndex, long id) {

            // With no region list for this group, the spinner is hidden and only the text field is
            // used (see the else branch at the end).
            String InstallRegionListX[] = reg.getInstallRegionList(groupIdForInstallRegion);

            if (InstallRegionListX != null) {

                // The last index of installRegionList is the "Other" entry. installRegionEditable
                // stops the editor from reopening after the focus handler below has already closed
                // it.
                if (selecedIndex == installRegionList.length - 1) {
                    if (installRegionEditable) {
                        spnInstallRegion.setVisibility(View.GONE);
                        ibtnInstallRegion.setVisibility(View.GONE);
                        edtInstallRegion.setVisibility(View.VISIBLE);
                        edtInstallRegion.setSelected(true);
                        edtInstallRegion.requestFocus();
                        edtInstallRegion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View view, boolean isFocused) {
                                if (!isFocused) {
                                    spnInstallRegion.setVisibility(View.VISIBLE);
                                    ibtnInstallRegion.setVisibility(View.VISIBLE);
                                    edtInstallRegion.setVisibility(View.GONE);
                                    // The editor is closed and the flag is set to false before any
                                    // programmatic setSelection. This keeps a reselection of the
                                    // last index from reopening the editor.
                                    installRegionEditable = false;

                                    if (!edtInstallRegion.getText().toString().trim().isEmpty()) {

                                        installRegionList = reg.getInstallRegionList(groupIdForInstallRegion);
                                        if (installRegionList == null) {
                                            // With no stored list, a three-entry list is built as
                                            // ["", typed text, Other], and index 1 (the typed
                                            // text) is selected.
                                            installRegionList = new String[3];
                                            installRegionList[0] = "";
                                            installRegionList[1] = edtInstallRegion.getText().toString();
                                            installRegionList[2] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                                            adptInstallRegionList = new CustomArrayAdapter(getBaseContext(),
                                                    NFCsencer.spinnerPxCheck(), installRegionList);
                                            spnInstallRegion.setAdapter(adptInstallRegionList);
                                            spnInstallRegion.setSelection(1);
                                            spnInstallRegion.setVisibility(View.VISIBLE);
                                            ibtnInstallRegion.setVisibility(View.VISIBLE);
                                            edtInstallRegion.setVisibility(View.GONE);
                                        } else {
                                            // The comparison ignores case. indexOfTxtInRegionList
                                            // ends equal to the list length when nothing matches.
                                            int indexOfTxtInRegionList = 0;

                                            for (int k = 0; k < installRegionList.length; k++) {
                                                if (installRegionList[k].toLowerCase().equals(edtInstallRegion.getText().
                                                        toString().trim().toLowerCase())) {
                                                    break;
                                                }
                                                indexOfTxtInRegionList++;
                                            }

                                            if (indexOfTxtInRegionList >= installRegionList.length) {
                                                // The typed text takes the place of the "Other" entry, which moves to the end
                                                String[] expandedList = new String[installRegionList.length + 1];
                                                for (int i = 0; i < installRegionList.length; i++) {
                                                    expandedList[i] = installRegionList[i];
                                                }
                                                expandedList[installRegionList.length - 1] = edtInstallRegion.getText().toString().trim();
                                                expandedList[installRegionList.length] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                                                installRegionList = expandedList;
                                                adptInstallRegionList = new CustomArrayAdapter(getBaseContext(),
                                                        NFCsencer.spinnerPxCheck(), installRegionList);
                                                spnInstallRegion.setAdapter(adptInstallRegionList);
                                                spnInstallRegion.setSelection(installRegionList.length - 2);
                                                spnInstallRegion.setVisibility(View.VISIBLE);
                                                ibtnInstallRegion.setVisibility(View.VISIBLE);
                                                edtInstallRegion.setVisibility(View.GONE);
                                            } else {
                                                // Typed text that matches an existing entry just
                                                // selects it, without growing the list.
                                                spnInstallRegion.setSelection(indexOfTxtInRegionList);
                                            }
                                        }
                                    } else {
                                        // Empty input selects the index given by Classic150.Value
                                        // and re-enables the editor.
                                        spnInstallRegion.setSelection(DatabaseTableStringList.LubricatorTypeIndex.Classic150.Value);
                                        installRegionEditable = true;
                                    }
                                }
                            }
                        });
                    }
                } else {
                    // Picking any non-"Other" entry re-enables the editor for the next time
                    // "Other" is chosen.
                    installRegionEditable = true;
                }

                //Load corresponding Application list according to the Install Set No.
                if (spnInstallRegion.getSelectedItemPosition() >= 0 &&
                        spnInstallRegion.getSelectedItem().toString() != null &&
                        reg.getAppData(spnInstallRegion.getSelectedItem().toString()) != null) {
                    adptApp = new CustomArrayAdapter(getBaseContext(),
                            NFCsencer.spinnerPxCheck(),
                            reg.getAppData(spnInstallRegion.getSelectedItem().toString()));

                    spnApp.setAdapter(adptApp);
                    spnApp.setOnItemSelectedListener(listenerApp);
                    if (reg.getApp() != null) {
                        // The search starts at 1, so the first entry never matches a saved
                        // application. If the saved value is not found, the last iteration
                        // switches to the text field and clears it. With one item or fewer, the
                        // loop does not run and neither row is changed.
                        for (int i = 1; i < spnApp.getAdapter().getCount(); i++) {
                            if (spnApp.getItemAtPosition(i).toString().equals(reg.getApp())) {
                                spnApp.setSelection(i);
                                trApp.setVisibility(View.VISIBLE);
                                tredtAppreg1.setVisibility(View.GONE);
                                break;
                            }
                            if (i + 1 == spnApp.getAdapter().getCount()) {
                                trApp.setVisibility(View.GONE);
                                tredtAppreg1.setVisibility(View.VISIBLE);
                                edtApp.setText("");
                                edtApp.setOnFocusChangeListener(edtAppListener);
                            }
                        }
                    } else {
                        // With no saved application, the spinner row is shown.
                        trApp.setVisibility(View.VISIBLE);
                        tredtAppreg1.setVisibility(View.GONE);
                    }
                } else {
                    trApp.setVisibility(View.GONE);
                    tredtAppreg1.setVisibility(View.VISIBLE);
                    edtApp.setText("");
                    edtApp.setOnFocusChangeListener(edtAppListener);
                }
            } else {
                spnInstallRegion.setVisibility(View.GONE);
                ibtnInstallRegion.setVisibility(View.GONE);
                edtInstallRegion.setVisibility(View.VISIBLE);
                edtInstallRegion.setSelected(true);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listenerDivision = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 means no division. setGroup is called with 999, and parentId is set to 1
            // so that later group lookups have a parent.
            if (position == 0) { // "MAINTAIN NIL" = no group or division
                setGroup(999);
                edtGroup.setVisibility(View.GONE);
                spnGroup.setVisibility(View.VISIBLE);
                ibtnGroup.setVisibility(View.VISIBLE);
                spnDivision.setVisibility(View.VISIBLE);
                ibtnDivision.setVisibility(View.VISIBLE);
                edtDivision.setVisibility(View.GONE);
                parentId = 1; //A temp ID to pass set group
                edtGroup.clearFocus();

                otherDivision = false;
            } else if (spnDivision.getSelectedItemPosition() == division.length - 1) {
                if (!otherDivision) {
                    spnDivision.setVisibility(View.GONE);
                    ibtnDivision.setVisibility(View.GONE);
                    edtDivision.setVisibility(View.VISIBLE);
                    edtDivision.requestFocus();
                    // A typed division has no known groups, so the group list is reduced to just
                    // "no group" and "Other".
                    group = new String[2];
                    group[0] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.maintainNil.Value);
                    group[1] = LanguageTextParseHandler.getString(LanguageTextNameList.languageTextNameList.selectionOther.Value);
                    adptGroup = new CustomArrayAdapter(getBaseContext(),
                            NFCsencer.spinnerPxCheck(), group);
                    spnGroup.setAdapter(adptGroup);

                } else {
                    spnDivision.setVisibility(View.VISIBLE);
                    ibtnDivision.setVisibility(View.VISIBLE);
                    edtDivision.setVisibility(View.GONE);
                    edtDivision.setText("");
                }
                // For a typed or reset division the group is always entered as text.
                edtGroup.setVisibility(View.VISIBLE);
                spnGroup.setVisibility(View.GONE);
                ibtnGroup.setVisibility(View.GONE);
            } else { //divisionSpinner

                edtGroup.setVisibility(View.GONE);
                spnGroup.setVisibility(View.VISIBLE);
                ibtnGroup.setVisibility(View.VISIBLE);

                // A real division loads its groups by the division's id. That id is kept in
                // parentId for the group listener.
                parentId = dgr.divisionGetId(division[position]);
                otherDivision = false;
                setGroup(parentId);
                edtInstallRegion.setText("");
                if (spnInstallRegion.getAdapter() != null && spnInstallRegion.getAdapter().getCount() > 0) {
                    spnInstallRegion.setSelection(0);
                }
                edtApp.setText("");
                if (spnApp.getAdapter() != null && spnApp.getAdapter().getCount() > 0) {
                    spnApp.setSelection(0);
                }
            }
            {
                // This block runs after every branch. It clears the install region and application
                // and leaves the region in text-entry mode until a group selection reloads the
                // list.
                edtInstallRegion.setText("");
                spnInstallRegion.setSelection(0);
                spnInstallRegion.setVisibility(View.GONE);
                ibtnInstallRegion.setVisibility(View.GONE);
                edtInstallRegion.setVisibility(View.VISIBLE);
                edtInstallRegion.setSelected(true);
                edtApp.setText("");
                if (spnApp.getAdapter() != null && spnApp.getAdapter().getCount() > 0) {
                    spnApp.setSelection(0);
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private AdapterView.OnItemSelectedListener listenerGroup = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The last group entry counts as "Other" only if the list has more than one item, so a
            // single-item list is treated as a normal choice.
            if (spnGroup.getSelectedItemPosition() == group.length - 1 && group.length != 1) {
                if (!otherGroup) {
                    spnGroup.setVisibility(View.GONE);
                    ibtnGroup.setVisibility(View.GONE);
                    edtGroup.setVisibility(View.VISIBLE);
                    edtGroup.requestFocus();
                    // A typed group uses -1 as the key for install-region lookup.
                    groupIdForInstallRegion = -1;

                } else {
                    otherGroup = false;
                    edtGroup.setText("");
                }
            } else {
                // groupId comes from the position alone. The install-region key also depends on
                // the current parentId, so the division must be selected first.
                groupId = dgr.groupGetId(position);
                groupIdForInstallRegion = dgr.groupGetId(position, parentId);
                otherGroup = false;
            }
            edtInstallRegion.setText("");
            installRegionList = reg.getInstallRegionList(groupIdForInstallRegion);
            // The old adapter is detached before the new list is loaded, so a stale region cannot
            // stay selected.
            spnInstallRegion.setAdapter(null);
            if (installRegionList != null && installRegionList.length >= 1) {
                spnInstallRegion.setVisibility(View.VISIBLE);
                ibtnInstallRegion.setVisibility(View.VISIBLE);
                edtInstallRegion.setVisibility(View.GONE);
                edtInstallRegion.setSelected(false);

                adptInstallRegionList = new CustomArrayAdapter(getBaseContext(),
                        NFCsencer.spinnerPxCheck(), installRegionList);
                spnInstallRegion.setAdapter(adptInstallRegionList);
                spnInstallRegion.setOnItemSelectedListener(listenerInstallRegion);

                // When editing a saved record, its region is restored only if the group matches. A
                // saved group of "-1" means the division id is compared instead. parseInt throws
                // if the stored value is not numeric.
                if (reg.getGroup() != null) {
                    if (groupIdForInstallRegion == Integer.parseInt(
                            (reg.getGroup().equals("-1") ? reg.getDivision() : reg.getGroup()))) {
                        for (int i = 0; i < installRegionList.length; i++) {
                            if (!reg.getInstallRegion().isEmpty() && reg.getInstallRegion().equals(installRegionList[i])) {
                                spnInstallRegion.setSelection(i);
                                break;
                            }
                            // A saved region that is not in the list replaces the last entry
                            // (normally "Other") in place, so the list keeps its length. An empty
                            // saved region keeps the entry and selects index 0.
                            if (i + 1 == installRegionList.length) {
                                installRegionList[i] = (reg.getInstallRegion().isEmpty()) ? installRegionList[i] : reg.getInstallRegion();
                                adptInstallRegionList = new CustomArrayAdapter(getBaseContext(),
                                        NFCsencer.spinnerPxCheck(), installRegionList);
                                spnInstallRegion.setAdapter(adptInstallRegionList);
                                spnInstallRegion.setOnItemSelectedListener(listenerInstallRegion);
                                spnInstallRegion.setSelection(i);
                                edtInstallRegion.setText(reg.getInstallRegion());
                                if (reg.getInstallRegion().isEmpty()) {
                                    spnInstallRegion.setSelection(0);
                                }
                                edtEquipNo.clearFocus();
                            }
                        }
                    }
                }
            } else {
                // With no regions for this group, the region is entered as free text.
                spnInstallRegion.setVisibility(View.GONE);
                ibtnInstallRegion.setVisibility(View.GONE);
                edtInstallRegion.setVisibility(View.VISIBLE);
                edtInstallRegion.setSelected(true);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

}
