/*
 * Defines two integer-coded enums and a crash handler. LanguageNameList maps language codes 0 to 8
 * to constants, and ById maps a code back to its constant. languageTextNameList gives each text
 * key a fixed Value from 1 to 390. Passed to LanguageTextParseHandler.getString, a Value selects
 * the text of the Value-th Variable element in the loaded language file. handleUncaughtException
 * records a throwable in an appended log file and a "crash" preference, then ends the process with
 * status 1. The two enums share no state with the handler.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * Only groups the enums as nested types; the class has no fields of its own, so an instance is
 * needed only to call handleUncaughtException.
 */
public class LanguageTextNameListRO
{
	/**
	 * Codes are numbered 0 through 8 in declaration order, so Value equals ordinal() for every
	 * constant here.
	 */
	public enum LanguageNameList
	{
		pdaDeutch(0),
		
		pdaEnglish(1),
		
		pdaJapanese(2),
		
		pdaKorean(3),
		
		pdaPortuguese(4),
		
		pdaSimplifiedChinese(5),
		
		pdaSpanish(6),
		
		pdaTraditionalChinese(7),
		
		pdaSimplifiedChineseSpecial(8);
		
		/**
		 * Numeric code set once by the constructor; it is what callers store or pass, and ById
		 * turns it back into a constant.
		 */
		public final int Value;
		
		private LanguageNameList(int value)
		{
			this.Value = value;
		}
		
		/**
		 * Scans values() linearly and returns the first constant whose Value equals num, or null
		 * when none does. For example, ById(1) gives pdaEnglish, while ById(9) or ById(-1) gives
		 * null. A caller that switches on the result must handle null, since a switch on a null
		 * enum throws NullPointerException.
		 */
		public static LanguageNameList ById(final int num)
		{
			for (LanguageNameList item : LanguageNameList.values())
			{
				if (item.Value == num)
					return item;
			}
			return null;
		}
	}

	/**
	 * Key numbers run from 1 to 390, each used once, and follow declaration order except for one
	 * swapped pair further down. Value - 1 equals ordinal() for every constant except those two.
	 * No constant has Value 0.
	 */
	public enum languageTextNameList
	{
		 /**
		  * Numbering starts at 1. LanguageTextParseHandler also stores the first Variable
		  * element's text at index 1 and never fills index 0, so Value 1 reaches the first text.
		  */
		 allMsgCaptionError(1),
		 allMsgCaptionComfirm(2),
		 allMsgCaptionWarning(3),
		 hmAlreadyRegReviseOrNot(4),
		 hmAlreadyPatrolReviseOrNot(5),
		 allPleaseFillXInformation1(6),
		 allPleaseFillXInformation2(7),
		 columnSerialNo(8),
		 allTheXExists1(9),
		 allTheXExists2(10),
		 allPleaseSelectX(11),
		 columnLubricatorType(12),
		 columnLubricatorVolume(13),
		 allMustBePositiveInteger(14),
		 columnLubricatorBalance(15),
		 columnInstallRegion(16),
		 allMustBeNonnegativeInteger(17),
		 columnRotationSpeed(18),
		 columnRelubeInterval(19),
		 columnActiveSetting(20),
		 info4PleaseSelectRoutineReplacementOrInspection(21),
		 columnAbnormality(22),
		 columnMaintainProperly(23),
		 hmSystemDateTimeError(24),
		 allAreYouSureToExit(25),
		 columnRfidCode(26),
		 columnRegisterDate(27),
		 columnDivision(28),
		 columnGroup(29),
		 columnLubricator(30),
		 columnLubricantNo(31),
		 columnBalance(32),
		 columnApplication(33),
		 columnEquipNo(34),
		 info1GeneralBearing(35),
		 info1ElectricMotor(36),
		 info2Temperature(37),
		 info2Temperature1(38),
		 info2Temperature2(39),
		 info2Temperature3(40),
		 info2Temperature4(41),
		 info2Contamination(42),
		 info2Contamination1(43),
		 info2Contamination2(44),
		 info2Contamination3(45),
		 info2Contamination4(46),
		 info2Moisture(47),
		 info2Moisture1(48),
		 info2Moisture2(49),
		 info2Moisture3(50),
		 info2Moisture4(51),
		 info2Vibration(52),
		 info2Vibration1(53),
		 info2Vibration2(54),
		 info2Vibration3(55),
		 info2ShaftOrientation(56),
		 info2ShaftOrientation1(57),
		 info2ShaftOrientation2(58),
		 info2ShaftOrientation3(59),
		 columnBearingNo(60),
		 columnVolume(61),
		 columnFeedRate(62),
		 columnRefSetting(63),
 		 unitMl(64),
 		 unitHrs(65),
 		 unitMlDay(66),
		 unitM(67),
		 unitMths(68),
		 allCannotFindDatabase(69),
		 info1BalanceCannotExceedVolume(70),
		 info2Title(71),
		 info3Title(72),
		 columnEtrDate(73),
		 info4InspectionInfo(74),
		 info4RoutineReplacement(75),
		 info4RoutineInspection(76),
		 er1Title(77),
		 er1Listen(78),
		 er1Listen1(79),
		 er1Listen2(80),
		 er1Feel(81),
		 er1Feel1(82),
		 er1Feel2(83),
		 er1Look(84),
		 er1Look1(85),
		 er1Look2(86),
		 columnRemark(87),
		 columnResetBalance(88),
		 columnRecordDate(89),
		 unitG(90),
		 missTitle(91),
		 missType(92),
		 abnormalityNil(93),
		 abnormalityLowLevel(94),
		 abnormalityFeedRateError(95),
		 abnormalityBlockage(96),
		 abnormalityImproperLubricant(97),
		 abnormalityMalfunction(98),
		 abnormalityOverhaul(99),
		 abnormalityOther(100),
		 abnormalityMissPatrol(101),
		 maintainRefillLubricant(102),
		 maintainReviseFeedRate(103),
		 maintainChangeLubricantNo(104),
		 maintainRenewBattery(105),
		 maintainOther(106),
		 maintainSuspend(107),
		 maintainRenewTag(108),
		 maintainRestart(109),
		 maintainRoutineInspection(110),
  		 maintainNewRegistration(111),
		 maintainNil(112),
		 erSuspendComfirm(113),
		 dlTypeSuspend(114),
		 dlTypeTroubleShooting(115),
		 dlTypeErrorReport(116),
		 dlTypeRoutineReplacement(117),
		 dlTypeRoutineInspection(118),
		 hmInitializeRFIDreader(119),
		 hmReaderOK(120),
		 hmReaderFailed(121),
		 sp2ReplaceComfirm(122),
		 allPleaseReadNewRfidTag(123),
		 info3ReinstallComfirm(124),
		 helpLanguage(125),
		 helpLangEnglish(126),
		 helpLangSpanish(127),
		 helpLangTraditionalChinese(128),
		 helpLangSimplifiedChinese(129),
		 helpLangJapanese(130),
		 helpLangKorean(131),
		 helpLangDeutsch(132),
		 helpLangNewLang(133),
		 helpTitle(134),
		 info1Title(135),
		pa1TitleErrorReport(136),
		pa1TitleTroubleShooting(137),
		 pa1TitleRoutineInspection(138),
		 pa1TitleRoutineReplacement(139),
		 pa1TitleSuspend(140),
		 reviseSpTitle1(141),
		 reviseSpTitle2(142),
		 reviseSpReviseErrorReportBTN(143),
		 reviseSpRegisterNewPatrolPoint(144),
		helpLangPortuguese(145),
		allMustBeNonnegativeNumber(146),
        sp1Title(147),
		phoneDataSentSuccessfully(148),
		phoneFailedToSendData(149),
		phoneDataReceiveSuccessfully(150),
		phoneFailedToReceiveData(151),
		phoneCancel(152),
		phoneNoConnectionToLiveServer(153),
		phoneAccountOrPasswordIncorrect(154),
		phoneComfirmOverwriteUploadedData(155),
		phoneNoNewDataToSend(156),
		phoneNoNewMissionToReceive(157),
		phoneDiscardCurrentAndReceiveNewMission(158),
		phoneComfirmReceiveAgain(159),
		phonePleaseEnterNewPass(160),
		phoneComfirmPassMustBeTheSame(161),
		phoneOperator(162),
		phonePosition(163),
		phonePhone(164),
		phoneMobile(165),
		phoneEmail(166),
		phoneRemark(167),
		phoneNewPassword(168),
		phoneConfirmPassword(169),
		calBBearingType(170),
		calBDiameter(171),
		calBInnerDiameter(172),
		calBWidth(173),
		calBRepenishRB1(174),
		calBRepenishRB2(175),
		columnWorkingTime(176),
		columnReplenishVolume(177),
		unitRpm(178),
		unitHrsDay(179),
		calBType1RB(180),
		calBType2RB(181),
		calBType3RB(182),
		calBType4RB(183),
		calBType5RB(184),
		calAdjustedK(185),
		unitMlMth(186),
	    calBLubricationDuct(187),
		unitMM(188),
		calParaAdjustment(189),
		nfcNotSupport(190),
		nfcNotActived(191),
		calEType1RB(192),
		calEType2RB(193),
		calEType3RB(194),
		calEType4RB(195),
		calEType5RB(196),
		calEType6RB(197),
		calEType7RB(198),
		calEType8RB(199),
		calENo1RB(200),
		calENo2RB(201),
		calENo3RB(202),
		calENo4RB(203),
		calENo5RB(204),
		calENo6RB(205),
		calENo7RB(206),
		calENo8RB(207),
		calENo9RB(208),
		calENo10RB(209),
		calENo11RB(210),
		calENo12RB(211),
		calENo13RB(212),
		calENo14RB(213),
		calENo15RB(214),
		calSpecificationGB(215),
		calInsideDiameter(216),
		laDR(217),
		laDR_(218),
		laLS(219),
		laLS_C(220),
		laLS_C_(221),
		laLS_R(222),
		laLS_R_(223),
		laMC(224),
		laMC_(225),
		laRI(226),
		laRII(227),
		laRII_(228),
		laRIS(229),
		laRIS_(230),
		laRIE(231),
		laRIE_(232),
		laRIA(233),
		laRIA_(234),
		laRIT(235),
		laRIT_(236),
		laRTA(237),
		laRTA_(238),
		laSU(239),
		laSU_(240),
		laTS(241),
		laTS_1(242),
		laTS_1_1(243),
		laTS_1_1_(244),
		laTS_1_2(245),
		laTS_1_2_1(246),
		laTS_1_2_1_(247),
		laTS_1_2_2(248),
		laTS_1_2_2_(249),
		laTS_1_2_3(250),
		laTS_1_2_3_(251),
		laTS_1_2_4(252),
		laTS_1_2_4_(253),
		laTS_1_2_5(254),
		laTS_1_2_5_(255),
		laTS_1_3(256),
		laTS_1_3_(257),
		laTS_1_4(258),
		laTS_1_4_(259),
		laTS_1_5(260),
		laTS_1_5_(261),
		laTS_1_6(262),
		laTS_1_6_(263),
		laTS_2(264),
		laTS_2_1(265),
		laTS_2_1_(266),
		laTS_2_2(267),
		laTS_2_2_(268),
		laTS_2_3(269),
		laTS_2_3_(270),
		laTS_2_4(271),
		laTS_2_4_(272),
		laTS_2_5(273),
		laTS_2_5_(274),
		laTS_3(275),
		laTS_4(276),
		laTS_5(277),
		SOP2(278),
		click(279),
		laTS_1_1_3(280),
		laTS_1_1_3_(281),
		laTS_1_1_4(282),
		laTS_1_1_4_(283),
		laTS_1_1_5(284),
		laTS_1_1_5_(285),
		calManual(286),
		calMQL(287),
		calDiameterOfShafter(288),
		calGreaseGun(289),
		calRefSettingError(290),
		quitMission(291),
		DoquitedMission(292),
		quitReason(293),
		versionTooOld(294),
		helpPageTitle(295),
		info3Lubepoint(296),
		getNewPassOk(297),
		getNewPassFailed(298),
		updatePassOk(299),
		updatePassFailed(300),
		error(301),
		serverError(302),
		savePass(303),
		calGreaseGunEvery1day(304),
		calGreaseGunEvery3days(305),
		calGreaseGunWeekly(306),
		calGreaseGunTwoWeeks(307),
		calGreaseGunMonthly(308),
		calGreaseGunTwoMonths(309),
		calGreaseGun5strokes(310),
		calGreaseGun8strokes(311),
		calShaftOver100mm(312),
		calShaftUnder38mm(313),
		calCalculationTitle(314),
		selectionOther(315),
		testCaculationTitle(316),
		numberOfCartridge(317),
		columnTemperature(318),
		columnVibration(319),
		columnExpectedreplacementdate(320),
		columnTotalnumberofconsumables(321),
		columnTotal(322),
		msgInvalidSN(323),
		columnSpeedFactorNDm(324),
		columnSuitableLubricantType(325),
		columnRecommenedLubricant(326),
		columnSetting(327),
		columnRecommendedLubricant(328),
		columnlubricatorsetting(329),
		columnRecommenedLubricant2(330),
		columnPleaseContactPelbetix(331),
		columnServicePack(332),
		columnCurrentSetting(333),
		alertRecommendInfo(334),
		alertRecommendInfo2(335),
		columnInstalldate(336),
		alertSettingMessageGood(337),
		alertSettingMessageWarning(338),
		columnPatrolToBeDone(339),
		/**
		 * Declared before columnExpectedReplaceTime but numbered after it: ordinal() is 339 here
		 * while Value is 341, and the next constant has ordinal 340 with Value 340 + 0... so code
		 * that relies on ordinal() instead of Value gets a different key for these two.
		 */
		columnGreaseDischarge(341),
		columnExpectedReplaceTime(340),
		/**
		 * From here on, Value - 1 again equals ordinal(); selectionUnchecked has ordinal 341 and
		 * Value 342.
		 */
		selectionUnchecked(342),
		selectionNoDischarge(343),
		selectionDryCaked(344),
		selectionFreshWet(345),
		columnLastPatrol(346),
		columnDate(347),
		columnAwaitingPatrol(348),
		columnDonePatrol(349),
		columnReplaceGreaseCartridge(350),
		columnCheckTodoList(351),
		maintainReviseRegistration(352),
		maintainConflictRegistration(353),
		columnLogout(354),
		columnLanguage(355),
		btnNext(356),
		btnBack(357),
		btnEnter(358),
		btnCancel(359),
		titleNoDlErrorReport(360),
		helpLangSimplifiedChineseSpecial(361),
		columnRemarkSpecial(362),
		warningOverLimit(363),
		columnTemperature2(364),
		columnVibration2(365),
		warningVolumeTooLow(366),
		titlePatrolAll(367),
		columnUpload(368),
		columnDownload(369),
		columnToDoList(370),
		btnError(371),
		titleSettingPeriod(372),
		laTS_2_6(373),
		laTS_2_6_(374),
		laR1_7(375),
		laR1_7_(376),
		laR1_8(377),
		laR1_8_(378),
		alertRecoverDB(379),
		alertServicePackMessageGood(380),
		alertServicePackMessageWarning(381),
		btnInformation(382),
		titleInProgress(383),
		titleSuspended(384),
		btnGWtoRO(385),
		btnROtoGW(386),
		titleGWtoRO(387),
		titleROtoGW(388),
		columnToDoListRO(389),
		/**
		 * Highest key number, 390. LanguageTextParseHandler keeps 497 text slots (indexes 0 to
		 * 496), so a Value above 496 would fall outside its array.
		 */
		alertNoDataAvailable(390);
		/**
		 * Fixed key number read directly by callers. Unlike LanguageNameList, this enum has no
		 * reverse lookup from a number to a constant.
		 */
		public final int Value;
		
		private languageTextNameList(int value)
		{
			this.Value = value;
		}
	}
	
    /**
     * Logs the throwable, writes a crash flag to preferences, then ends the process. If any step
     * in the try block throws, the exception is printed, the crash flag is still written and the
     * process still ends.
     */
    public void handleUncaughtException(Thread t, Throwable e)
    {
        // Printing first puts the trace on standard error even when the log file below cannot be
        // opened.
        e.printStackTrace();

        try
        {
            StackTraceElement[] stackElements;

            NFCsencer.checkErrorLog();

            // Opens in append mode (second argument true), so each crash adds an entry after
            // earlier ones instead of replacing the file.
            FileWriter fw = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
            BufferedWriter bw = new BufferedWriter(fw);
            
            // Header: time stamp, eight spaces, then the message. A null message is written as the
            // text null, through string concatenation.
            bw.write(NFCsencer.getDateTime() + "        " + e.getMessage());
            stackElements = e.getStackTrace();
            // Every iteration writes the marker and a line break before the frame, so each frame
            // starts its own line. For two frames the lines are: header + "  ...  ", frame0 + "
            // ...    ...  ", frame1 + "  ...    ...  ", and then a line holding only the marker.
            for(int i = 0; i < stackElements.length; i++)
            {
                bw.write("  ...  ");
                bw.newLine();
                bw.write(stackElements[i] + "  ...  ");
            }
            // Closes the last frame's line and adds a marker-only line, which separates this entry
            // from the next one appended.
            bw.write("  ...  ");
            bw.newLine();
            bw.write("  ...  ");
            bw.newLine();

            // Flushing and closing here puts the buffered text in the file before System.exit ends
            // the process; otherwise buffered output could be lost.
            bw.flush();
            bw.close();

            // Both the normal path and the catch path write the same flag to the default
            // preferences of ActLogin's application context.
            SharedPreferences databasePref = PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext());
            SharedPreferences.Editor databaseEditor = databasePref.edit();
            databaseEditor.putBoolean("crash", true);
            // commit() writes synchronously, unlike apply(), so the flag is stored before the exit
            // on the next step.
            databaseEditor.commit();

            // Exit status 1. The catch block is reached only when a step before this line throws.
            System.exit(1);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            try
            {
                // Same flag written with one chained call; commit is again synchronous so it
                // completes before the exit.
                PreferenceManager.getDefaultSharedPreferences(ActLogin.getAppContext()).edit().putBoolean("crash", true).commit();
            }
            finally
            {
                // System.exit never returns, so if the preference write above threw, that
                // exception never reaches the caller.
                System.exit(1);
            }
        }
    }
}
