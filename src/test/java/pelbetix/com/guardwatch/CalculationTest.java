/*
 * Tests the two calculation screens under Robolectric, opened without a tag. Each test starts a
 * session with an empty ActHomepage.reg and calWithTag off. It opens ActTestCaculation, or
 * ActTestCaculation2 through its MQL row, then types values or selects entries. Every helper
 * advances the main looper two seconds after acting, so recalculation and posted work finish
 * before computed fields are read. The expected texts pin the screens' formulas and rounding. The
 * grease-gun test also checks what New registration stores in ActHomepage.reg before ActReg1
 * opens.
 */
package pelbetix.com.guardwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import pelbetix.com.guardwatch.DatabaseTableStringList.LubricatorType;
import pelbetix.com.guardwatch.DatabaseTableStringList.calculationTypeIndex;

/** The calculation screens as the home opens them (no tag), with the bearing database from res/raw. */
@RunWith(RobolectricTestRunner.class)
public class CalculationTest {

  @Before
  public void login() throws Exception {
    TestSupport.session("guard01", "NorthPlant", "1001");
    new RegRecord().checkVersion();
    ActHomepage.reg = new RegRecord();
    // Off, as when the home screen opens the calculation screens without a scanned tag.
    NFCsencer.calWithTag = false;
  }

  /**
   * The same idle follows each action, so no test reads a field before its recalculation has run.
   */
  private static void idle() {
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
  }

  private static <T extends Activity> T open(Class<T> screen, Intent intent) {
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    idle();
    return activity;
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static void type(Activity activity, int id, String value) {
    ((TextView) activity.findViewById(id)).setText(value);
    idle();
  }

  private static void select(Activity activity, int id, int position) {
    ((Spinner) activity.findViewById(id)).setSelection(position);
    idle();
  }

  private static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    idle();
  }

  /** MQL on the first calculation page opens ActTestCaculation2 with the page's bundle. */
  private static ActTestCaculation2 openMql() {
    ActTestCaculation calculation = open(ActTestCaculation.class, new Intent());
    click(calculation, R.id.trCaculations2);
    // The intent ActTestCaculation started carries its page's bundle, and building
    // ActTestCaculation2 from it hands that bundle over.
    Intent next = shadowOf(calculation).getNextStartedActivity();
    assertEquals(ActTestCaculation2.class.getName(), next.getComponent().getClassName());
    return open(ActTestCaculation2.class, next);
  }

  @Test
  public void greaseGunGivesItsLevelsSettingAndRegistersIt() {
    ActTestCaculation calculation = open(ActTestCaculation.class, new Intent());
    click(calculation, R.id.trCaculations4);
    select(calculation, R.id.spnGG, 3); // level 3: 1, 3, 6 months for 60, 150, 250 ml
    assertEquals(LubricatorType.rfid150.Name, text(calculation, R.id.edtSuitableLubricatorType));
    assertEquals("3", text(calculation, R.id.edtRefSetting));
    // The active setting spinner follows the reference setting.
    assertEquals("3", ((Spinner) calculation.findViewById(R.id.spnActiveSetting)).getSelectedItem());

    // New registration asks for confirmation; its positive button fills ActHomepage.reg and starts
    // ActReg1.
    click(calculation, R.id.trNewReg);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    Intent next = shadowOf(calculation).getNextStartedActivity();
    assertEquals(ActReg1.class.getName(), next.getComponent().getClassName());
    // The record keeps the calculation type as the decimal text of its value.
    assertEquals("" + calculationTypeIndex.GreaseGun.Value, ActHomepage.reg.getCalculationType());
    assertEquals("2", ActHomepage.reg.getotherCalTypeSelectedIndex());
    assertEquals(3.0, ActHomepage.reg.getActiveSetting(), 0);
    assertEquals("150", ActHomepage.reg.getLubricatorVolume());
  }

  @Test
  public void manualInputGivesKSizeAndSetting() {
    ActTestCaculation calculation = open(ActTestCaculation.class, new Intent());
    click(calculation, R.id.trCaculations1);
    select(calculation, R.id.spnTemperature, 1); // K = 0.5
    type(calculation, R.id.edtVolume, "2");
    type(calculation, R.id.edtRelubeInterval, "100");
    // 2 ml every 100 h at K 0.5: 28.8 ml a month; 150 ml lasts 5 months, 150 / (2 * 24 / 50) / 30 = 5.2
    assertEquals("0.5", text(calculation, R.id.edtK));
    // 100 h relube interval times K 0.5 gives 50 h.
    assertEquals("50", text(calculation, R.id.edtRelubricatingIntervalcal));
    assertEquals(LubricatorType.rfid150.Name, text(calculation, R.id.edtSuitableLubricatorType));
    assertEquals("5", text(calculation, R.id.edtRefSetting));
  }

  @Test
  public void bearingNumberCompletesFillsDimensionsAndGivesIntervalAndVolume() {
    ActTestCaculation2 mql = openMql();
    // Typing a prefix opens the completion popup; the loop finds 6205 among the numbers offered
    // for 620.
    type(mql, R.id.edtBearingNocal, "620");
    AutoCompleteTextView completion = mql.findViewById(R.id.ActBearingNoAutocal);
    assertTrue(completion.isPopupShowing());
    ListAdapter offered = completion.getAdapter();
    int position = 0;
    // If 6205 were not offered, getItem would run past the end and the test would fail there.
    while (!"6205".equals(offered.getItem(position))) {
      position++;
    }
    // Selecting and then completing is what a tap on the entry does; it fills bore, outer diameter
    // and width from the bearing data.
    completion.setListSelection(position);
    completion.performCompletion();
    idle();
    assertEquals("6205", text(mql, R.id.edtBearingNocal));
    assertEquals("25", text(mql, R.id.edtd));
    assertEquals("52", text(mql, R.id.edtD));
    assertEquals("15", text(mql, R.id.edtB));
    assertEquals(1, ((Spinner) mql.findViewById(R.id.spnBearingTypecal)).getSelectedItemPosition());

    type(mql, R.id.edtRotationSpeedcal, "3000");
    // K = 10 (deep groove ball bearing): 10 * (14000000 / (3000 * 5) - 4 * 25) h; 52 * 15 * 0.005 ml
    assertEquals("8333", text(mql, R.id.edtRelubricatingIntervalcal));
    // 52 * 15 * 0.005 = 3.9 ml.
    assertEquals("3.9", text(mql, R.id.edtReplenishingVolumecal));
  }

  @Test
  public void motorGivesItsTablesIntervalAndVolume() {
    ActTestCaculation2 mql = openMql();
    click(mql, R.id.ibtnMotorcal);
    select(mql, R.id.spnSpecification1cal, 1); // 62XX
    select(mql, R.id.spnSpecification2cal, 2); // 25mm-05
    type(mql, R.id.edtRotationSpeedcal, "2500"); // first band up to 3000 rpm: 2000 h
    // The motor number comes from the two selections, 62XX and 05 giving 6205.
    assertEquals("6205", text(mql, R.id.edtMotorNocal));
    assertEquals("2000", text(mql, R.id.edtRelubricatingIntervalcal));
    assertEquals("50", text(mql, R.id.edtReplenishingVolumecal));
  }

  @Test
  public void noRotationSpeedGivesNoInterval() {
    ActTestCaculation2 mql = openMql();
    click(mql, R.id.ibtnMotorcal);
    select(mql, R.id.spnSpecification1cal, 1);
    select(mql, R.id.spnSpecification2cal, 2);
    // Without a speed the interval field stays empty rather than showing a number.
    assertEquals("", text(mql, R.id.edtRelubricatingIntervalcal));
  }
}
