/*
 * Defines fixed integer ids for the app's named text entries and for its supported languages, and
 * a crash handler that records an exception before ending the process. Each constant of
 * languageTextNameList and LanguageNameList stores its id in a public Value field, and
 * LanguageNameList.ById turns an id back into a constant. handleUncaughtException takes the log
 * folder and timestamp from NFCsencer and the context from ActLogin. It writes the log entry and
 * closes the writer first, then commits a "crash" flag to the default shared preferences, and only
 * then calls System.exit(1), so both records are saved before the process ends.
 */
package pelbetix.com.guardwatch;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.BufferedWriter;
import java.io.FileWriter;

/**
 * handleUncaughtException is an instance method with the same signature as
 * Thread.UncaughtExceptionHandler's method, but the class does not declare that interface, so the
 * caller needs an instance of this class.
 */
public class LanguageTextNameList {
	/**
	 * The explicit Value, not ordinal(), is the id of an entry, and the two can differ:
	 * columnGreaseDischarge(341) is declared just before columnExpectedReplaceTime(340). Code that
	 * looks up text by position would pick the wrong entry.
	 */
	public enum languageTextNameList {
		/**
		 * The ids start at 1, not 0, and run up to 495 on the last constant. A new entry goes
		 * before the closing semicolon and needs an id that no other constant uses.
		 */
		allMsgCaptionError(1), allMsgCaptionComfirm(2), allMsgCaptionWarning(
				3), hmAlreadyRegReviseOrNot(4), hmAlreadyPatrolReviseOrNot(5), allPleaseFillXInformation1(
				6), allPleaseFillXInformation2(7), columnSerialNo(8), allTheXExists1(
				9), allTheXExists2(10), allPleaseSelectX(11), columnLubricatorType(
				12), columnLubricatorVolume(13), allMustBePositiveInteger(14), columnLubricatorBalance(
				15), columnInstallRegion(16), allMustBeNonnegativeInteger(17), columnRotationSpeed(
				18), columnRelubeInterval(19), columnActiveSetting(20), info4PleaseSelectRoutineReplacementOrInspection(
				21), columnAbnormality(22), columnMaintainProperly(23), hmSystemDateTimeError(
				24), allAreYouSureToExit(25), columnRfidCode(26), columnRegisterDate(
				27), columnDivision(28), columnGroup(29), columnLubricator(30), columnLubricantNo(
				31), columnBalance(32), columnApplication(33), columnEquipNo(
				34), info1GeneralBearing(35), info1ElectricMotor(36), info2Temperature(
				37), info2Temperature1(38), info2Temperature2(39), info2Temperature3(
				40), info2Temperature4(41), info2Contamination(42), info2Contamination1(
				43), info2Contamination2(44), info2Contamination3(45), info2Contamination4(
				46), info2Moisture(47), info2Moisture1(48), info2Moisture2(
				49), info2Moisture3(50), info2Moisture4(51), info2Vibration(
				52), info2Vibration1(53), info2Vibration2(54), info2Vibration3(
				55), info2ShaftOrientation(56), info2ShaftOrientation1(57), info2ShaftOrientation2(
				58), info2ShaftOrientation3(59), columnBearingNo(60), columnVolume(61), columnFeedRate(
				62), columnRefSetting(63), unitMl(64), unitHrs(65), unitMlDay(
				66), unitM(67), unitMths(68), allCannotFindDatabase(69), info1BalanceCannotExceedVolume(
				70), info2Title(71), info3Title(72), columnEtrDate(73), info4InspectionInfo(
				74), info4RoutineReplacement(75), info4RoutineInspection(76), er1Title(
				77), er1Listen(78), er1Listen1(79), er1Listen2(80), er1Feel(81), er1Feel1(
				82), er1Feel2(83), er1Look(84), er1Look1(85), er1Look2(86), columnRemark(
				87), columnResetBalance(88), columnRecordDate(89), unitG(90), missTitle(
				91), missType(92), abnormalityNil(93), abnormalityLowLevel(
				94), abnormalityFeedRateError(95), abnormalityBlockage(96), abnormalityImproperLubricant(
				97), abnormalityMalfunction(98), abnormalityOverhaul(99), abnormalityOther(
				100), abnormalityMissPatrol(101), maintainRefillLubricant(102), maintainReviseFeedRate(
				103), maintainChangeLubricantNo(104), maintainRenewBattery(
				105), maintainOther(106), maintainSuspend(107), maintainRenewTag(
				108), maintainRestart(109), maintainRoutineInspection(110), maintainNewRegistration(
				111), maintainNil(112), erSuspendComfirm(113), dlTypeSuspend(
				114), dlTypeTroubleShooting(115), dlTypeErrorReport(116), dlTypeRoutineReplacement(
				117), dlTypeRoutineInspection(118), hmInitializeRFIDreader(
				119), hmReaderOK(120), hmReaderFailed(121), sp2ReplaceComfirm(
				122), allPleaseReadNewRfidTag(123), info3ReinstallComfirm(124), helpLanguage(
				125), helpLangEnglish(126), helpLangSpanish(127), helpLangTraditionalChinese(
				128), helpLangSimplifiedChinese(129), helpLangJapanese(130), helpLangKorean(
				131), helpLangDeutsch(132), helpLangNewLang(133), helpTitle(
				134), info1Title(135), pa1TitleErrorReport(136), pa1TitleTroubleShooting(
				137), pa1TitleRoutineInspection(138), pa1TitleRoutineReplacement(
				139), pa1TitleSuspend(140), reviseSpTitle1(141), reviseSpTitle2(
				142), reviseSpReviseErrorReportBTN(143), reviseSpRegisterNewPatrolPoint(
				144), helpLangPortuguese(145), allMustBeNonnegativeNumber(146), sp1Title(
				147), phoneDataSentSuccessfully(148), phoneFailedToSendData(
				149), phoneDataReceiveSuccessfully(150), phoneFailedToReceiveData(
				151), phoneCancel(152), phoneNoConnectionToLiveServer(153), phoneAccountOrPasswordIncorrect(
				154), phoneComfirmOverwriteUploadedData(155), phoneNoNewDataToSend(
				156), phoneNoNewMissionToReceive(157), phoneDiscardCurrentAndReceiveNewMission(
				158), phoneComfirmReceiveAgain(159), phonePleaseEnterNewPass(
				160), phoneComfirmPassMustBeTheSame(161), phoneOperator(162), phonePosition(
				163), phonePhone(164), phoneMobile(165), phoneEmail(166), phoneRemark(
				167), phoneNewPassword(168), phoneConfirmPassword(169), calBBearingType(
				170), calBDiameter(171), calBInnerDiameter(172), calBWidth(
				173), calBRepenishRB1(174), calBRepenishRB2(175), columnWorkingTime(
				176), columnReplenishVolume(177), unitRpm(178), unitHrsDay(
				179), calBType1RB(180), calBType2RB(181), calBType3RB(182), calBType4RB(
				183), calBType5RB(184), calAdjustedK(185), unitMlMth(186), calBLubricationDuct(
				187), unitMM(188), calParaAdjustment(189), nfcNotSupport(190), nfcNotActived(
				191), calEType1RB(192), calEType2RB(193), calEType3RB(194), calEType4RB(
				195), calEType5RB(196), calEType6RB(197), calEType7RB(198), calEType8RB(
				199), calENo1RB(200), calENo2RB(201), calENo3RB(202), calENo4RB(
				203), calENo5RB(204), calENo6RB(205), calENo7RB(206), calENo8RB(
				207), calENo9RB(208), calENo10RB(209), calENo11RB(210), calENo12RB(
				211), calENo13RB(212), calENo14RB(213), calENo15RB(214), calSpecificationGB(
				215), calInsideDiameter(216), laDR(217), laDR_(218), laLS(219), laLS_C(
				220), laLS_C_(221), laLS_R(222), laLS_R_(223), laMC(224), laMC_(
				225), laRI(226), laRII(227), laRII_(228), laRIS(229), laRIS_(
				230), laRIE(231), laRIE_(232), laRIA(233), laRIA_(234), laRIT(
				235), laRIT_(236), laRTA(237), laRTA_(238), laSU(239), laSU_(
				240), laTS(241), laTS_1(242), laTS_1_1(243), laTS_1_1_(244), laTS_1_2(
				245), laTS_1_2_1(246), laTS_1_2_1_(247), laTS_1_2_2(248), laTS_1_2_2_(
				249), laTS_1_2_3(250), laTS_1_2_3_(251), laTS_1_2_4(252), laTS_1_2_4_(
				253), laTS_1_2_5(254), laTS_1_2_5_(255), laTS_1_3(256), laTS_1_3_(
				257), laTS_1_4(258), laTS_1_4_(259), laTS_1_5(260), laTS_1_5_(
				261), laTS_1_6(262), laTS_1_6_(263), laTS_2(264), laTS_2_1(
				265), laTS_2_1_(266), laTS_2_2(267), laTS_2_2_(268), laTS_2_3(
				269), laTS_2_3_(270), laTS_2_4(271), laTS_2_4_(272), laTS_2_5(
				273), laTS_2_5_(274), laTS_3(275), laTS_4(276), laTS_5(277), SOP2(
				278), click(279), laTS_1_1_3(280), laTS_1_1_3_(281), laTS_1_1_4(
				282), laTS_1_1_4_(283), laTS_1_1_5(284), laTS_1_1_5_(285), calManual(
				286), calMQL(287), calDiameterOfShafter(288), calGreaseGun(289), calRefSettingError(290)
				, quitMission(291), DoquitedMission(292), quitReason(293)
				, versionTooOld(294), helpPageTitle(295),info3Lubepoint(296),getNewPassOk(297),
				/**
				 * From here on most constants are set off by a leading comma rather than a
				 * trailing one; Java reads it as the same single list.
				 */
				getNewPassFailed(298),updatePassOk(299),updatePassFailed(300),error(301)
				,serverError(302)	,savePass(303)	,calGreaseGunEvery1day(304)
				,calGreaseGunEvery3days(305),calGreaseGunWeekly(306),calGreaseGunTwoWeeks(307),calGreaseGunMonthly(308)
				,calGreaseGunTwoMonths(309),calGreaseGun5strokes(310),calGreaseGun8strokes(311),calShaftOver100mm(312)
				,calShaftUnder38mm(313),calCalculationTitle(314), selectionOther(315),testCaculationTitle(316)
				, numberOfCartridge(317), columnTemperature(318),columnVibration(319)
				,columnExpectedreplacementdate(320),columnTotalnumberofconsumables(321),columnTotal(322),msgInvalidSN(323)
				, columnSpeedFactorNDm(324),columnSuitableLubricantType(325),columnRecommenedLubricant(326),columnSetting(327)
				, columnRecommendedLubricant(328),columnlubricatorsetting(329),columnRecommenedLubricant2(330),columnPleaseContactPelbetix(331)
				, columnServicePack(332),columnCurrentSetting(333)
				, alertRecommendInfo(334),alertRecommendInfo2(335),columnInstalldate(336)
				, alertSettingMessageGood(337),alertSettingMessageWarning(338),columnPatrolToBeDone(339),columnGreaseDischarge(341)
				, columnExpectedReplaceTime(340),selectionUnchecked(342),selectionNoDischarge(343),selectionDryCaked(344),selectionFreshWet(345)
				, columnLastPatrol(346), columnDate(347),  columnAwaitingPatrol(348),columnDonePatrol(349)
				, columnReplaceGreaseCartridge(350), columnCheckTodoList(351),maintainReviseRegistration(352),maintainConflictRegistration(353),columnLogout(354)
				, columnLanguage(355), btnNext(356), btnBack(357), btnEnter(358), btnCancel(359)
				, titleNoDlErrorReport(360), helpLangSimplifiedChineseSpecial(361), columnRemarkSpecial(362), warningOverLimit(363)
				, columnTemperature2(364), columnVibration2(365), warningVolumeTooLow(366), titlePatrolAll(367)
				, columnUpload(368), columnDownload(369), columnToDoList(370), btnError(371)
				, titleSettingPeriod(372), laTS_2_6(373), laTS_2_6_(374), laR1_7(375)
				, laR1_7_(376), laR1_8(377), laR1_8_(378), alertRecoverDB(379)
				, alertServicePackMessageGood(380), alertServicePackMessageWarning(381), btnInformation(382), titleInProgress(383)
				, titleSuspended(384), btnGWtoRO(385), btnROtoGW(386), titleGWtoRO(387)
				, titleROtoGW(388), columnToDoListRO(389), alertNoDataAvailable(390)
				, columnTemperatureTypeInner(391), columnTemperatureTypeOuter(392), columnTemperatureTypeShaft(393)
				, alertSMAccountNoPMSData(394), alertNewSMDataToDownload(395), alertLastUpdateDate(396)
				, helpLangFrench(397), alertDownloadSM(398), alertBalanceNotCorrect(399)
				, columnSuspendDate(400), selectionGreaseGun0(401), selectionGreaseGun1(402)
				, selectionGreaseGun2(403), selectionGreaseGun3(404), selectionGreaseGun4(405)
				, selectionGreaseGun5(406), selectionGreaseGun6(407), selectionGreaseGun7(408)
	      ,	titleliabilityInsurance(409), alertliabilityInsurance(410), alertNoNewDataForSM(411)
	      , alertSMAccountNoFound	(412), columnNoCalData(413), columnCalType(414)
				, alertDropOldAndDownloadNew(415), titleLubricatorInfo(416), columnDiameterSize(417)
			,	columnInitialGreaseVolume(418), columnRelubeGreaseVolume(419), columnRelubeTimeDistance(420)
				, titleLubeWorkSOP(421), titleRecommendLubeType(422), titleSelectLubeType(423)
				, bntBackToHome(424), titleEnvironmentSetting(425), btnBackToEdit(426)
				, btnStillReg(427), columnOpRootName(428), msgPleaseTagRFIDToReg(429)
				, titleManulRecommend(430), msgPleaseTagRFIDToPatrol(431), msgSnIsNotMatchWithLubricatorType(432)
				, btnReturn(433), btnRestart(434), columnRecommenedLubricantshort(435)
				, columnRecommenedLubricant2short(436), columnSuitableLubricatorType(437), columnSelectedLubricatorType(438)
				, btnSMReport(439), columnSMReportSelection(440), columnSmReportLetterStart(441)
				, columnSmReportLetterEnd(442), columnDescription(443), columnSmReportErrorType1(444)
				, columnSmReportSelection1(445), columnSmReportSelection2(446), columnSmReportSelection3(447)
		 		, columnSmReportErrorType2(448), columnSmReportSelection4(449), columnSmReportSelection5(450)
				, columnSmReportSelection6(451), columnSmReportSelection7(452), columnSmReportSelection8(453)
				, columnSmReportSelection9(454), columnSmReportSelection10(455), columnSmReportSelection11(456)
				, columnSmReportErrorType3(457), columnSmReportSelection12(458), columnSmReportSelection13(459)
				, columnSmReportSelection14(460), columnSmReportSelection15(461), columnSmReportSelection16(462)
				, columnSmReportSelection17(463), columnSmReportErrorType4(464), columnSmReportErrorType5(465)
				, columnSmReportSelection18(466), columnSmReportSelection19(467), btnNewRegistration(468)
				, titleNewRegistration(469), columnSelectCaculationType(470), alertCalInfo1(471)
				, alertCalInfo2(472), alertCalInfo3(473), alertCalInfo4(474)
				, columnReportRange(475), columnReportCount(476), alertCalInfoTitle(477)
				, alertSettingMessageGoodOther(478), alertRefSetting(479), alertRefGrease(480)
				, selectionDeviceDesignatedGrease(481), selectionSelfRefill(482), columnSettingActiveMths(483)
				, alertCalActiveSettingManual(484), alertCalActiveSettingDiameter(485), alertCalActiveSettingGreaseGun(486)
				, btnContinue(487), alertNotEnoughToLube(488), titleAllSnExceptSuspend(489)
				, columnKeepBearingData(490), columnKeepBearingDataAtInfo(491), btnDirectSuspend(492)
				, btnCancelSuspend(493), selectionCannotViewBearing(494), columnBackupData(495)			;

		/**
		 * The constant's id is set once by the constructor and is public and final, so callers
		 * read it directly and cannot change it.
		 */
		public final int Value;
		/**
		 * Enum constructors are implicitly private, so the only ids are the ones written in the
		 * constant list above.
		 */
		languageTextNameList(final int num) {
			this.Value = num;
		}
	}	
	///////////////// Language List Below //////////////////
	public enum LanguageNameList {
		/**
		 * Here the ids run 0 to 9 in declaration order, so each Value equals its ordinal().
		 * pdaSimplifiedChineseSpecial is a separate language with its own id, 8, and is not a
		 * variant of pdaSimplifiedChinese (5).
		 */
		pdaDeutch(0), pdaEnglish(1), pdaJapanese(2), pdaKorean(3), pdaPortuguese(
				4), pdaSimplifiedChinese(5), pdaSpanish(6), pdaTraditionalChinese(
				7), pdaSimplifiedChineseSpecial(8), pdaFrench(9);
		/**
		 * This is the number that ById matches against, so it is the form in which a language
		 * choice can be stored or passed around.
		 */
		public final int Value;

		LanguageNameList(final int num) {
			this.Value = num;
		}

		/**
		 * ById does a linear scan over values() and returns the first constant whose Value equals
		 * num. For example, ById(3) returns pdaKorean, while ById(10) or ById(-1) finds no match.
		 */
		public static LanguageNameList ById(final int num){
			for(LanguageNameList language:LanguageNameList.values()){
				// The loop stops at the first match. Since every id from 0 to 9 appears once here,
				// each of those ids maps to exactly one language.
				if(language.Value==num)
					return language;
			}
			// An unknown id gives null rather than an exception, so callers must check the result
			// before using it.
			return null;
		}
	}

	// Appends the exception and its stack trace to the error log, flags the crash and exits.
	public void handleUncaughtException(Thread thread, Throwable e) {
		// The trace is printed to standard error first, so it still appears even if the file steps
		// below throw.
		e.printStackTrace();
		try {
			NFCsencer.checkErrorLog();
			// The second argument, true, opens the file in append mode, so each crash adds an
			// entry after earlier ones instead of replacing them.
			FileWriter fr = new FileWriter(NFCsencer.savePath + "/GuardWatchErrorLog.txt", true);
			BufferedWriter br = new BufferedWriter(fr);
			// The entry header is the timestamp, eight spaces and the exception message. If the
			// message is null, string concatenation writes the text "null".
			br.write(NFCsencer.getDateTime() + "        " + e.getMessage());
			StackTraceElement[] se = e.getStackTrace();
			int i;
			// This writes only e's own frames; causes and suppressed exceptions are not written.
			// Traced with two frames f0 and f1, the output lines are: the header followed by "
			// ...  ", then "f0  ...    ...  ", then "f1  ...    ...  ". The steps after the loop
			// then add a line holding only "  ...  ".
			for (i = 0; i < se.length; i++) {
				br.write("  ...  ");
				br.newLine();
				br.write(se[i] + "  ...  ");
			}
			// The closing marker and newlines end the entry on its own line, so the next appended
			// entry begins on a fresh line.
			br.write("  ...  ");
			br.newLine();
			br.write("  ...  ");
			br.newLine();
			// Flushing and closing finish the write before the preference change and the exit, so
			// the entry is on disk when the process ends.
			br.flush();

			br.close();
			// The flag goes into the default shared preferences of ActLogin's application context,
			// where other code can read the "crash" key on a later start.
			final SharedPreferences prefForCrash = PreferenceManager
					.getDefaultSharedPreferences(ActLogin.getAppContext());
			SharedPreferences.Editor peCrash = prefForCrash.edit();
			peCrash.putBoolean("crash", true);
			// commit() writes synchronously, unlike apply(), so the flag is stored before
			// System.exit runs on the next line.
			peCrash.commit();
			// Exit status 1 ends the whole process. This is reached only if every step above
			// completed without throwing.
			System.exit(1);

		} catch (Exception e1) {
			// If any step above throws, the failure is only printed here and the method returns
			// without calling System.exit. The crash flag is then not set either.
			e1.printStackTrace();
		}

	}
}
