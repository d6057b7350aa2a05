/*
 * Builds one static lookup table that turns a numeric data binding variable id back into the name
 * it was declared with. The table is filled once, in the static initializer, when the class is
 * first initialised, so every reader sees the full set of entries. Ids run without gaps from 0 to
 * 306, and each id is paired with exactly one name. A name is read with bindingNames.get(id),
 * which binary-searches the sorted keys. An id that was never put, such as 307 or any negative
 * number, yields null from get rather than an exception.
 */
package in.gov.norbelix.negd.g2c;

import android.util.SparseArray;

/**
 * Declared abstract and holding only static members, so it cannot be created with new
 * BindingKeys(), and callers reach the table as BindingKeys.bindingNames. The final modifier pins
 * the field to one SparseArray instance, and the static block below supplies all of its entries.
 */
public abstract class BindingKeys {

    // Data binding variable ids mapped to their variable names
    public static final SparseArray<String> bindingNames = new SparseArray<>(302);

    static {
        // The JVM runs this block once, while it initialises the class and before any access to
        // bindingNames can complete, so ordinary access never sees a half-filled table. Id 0 maps
        // to _all, the id Android data binding uses to signal that every bindable property
        // changed, which is why it comes ahead of the other names.
        bindingNames.put(0, "_all");
        // Lookups go by the int id, and the names are stored exactly as written. SchemeName at id
        // 2 and schemeName at id 270 differ only in the case of the first letter, yet they are
        // separate entries, so get(2) and get(270) return different strings.
        bindingNames.put(1, "SchemeMinistry");
        // Every put uses an id larger than all the ids before it, so each entry lands at the end
        // of SparseArray's sorted key array and nothing already stored has to shift. Because the
        // ids are also contiguous from 0, the index of each entry equals its id: indexOfKey(14) is
        // 14, and keyAt(14) is 14.
        bindingNames.put(2, "SchemeName");
        bindingNames.put(3, "addClick");
        bindingNames.put(4, "amountValue");
        bindingNames.put(5, "applicationData");
        bindingNames.put(6, "bookmarkData");
        bindingNames.put(7, "breakupdata");
        // If an id were put twice, SparseArray would keep only the later name. Here each id from 0
        // to 306 appears once, so size() reports 307 after the block: 302 entries from 0 to 301
        // plus 5 from 302 to 306.
        bindingNames.put(8, "build");
        bindingNames.put(9, "calculationsData");
        bindingNames.put(10, "calculatorData");
        bindingNames.put(11, "calculatorField");
        bindingNames.put(12, "calculatorInputData");
        bindingNames.put(13, "cancelText");
        bindingNames.put(14, "lanvaRaAsset");
        bindingNames.put(15, "category");
        bindingNames.put(16, "categoryItem");
        bindingNames.put(17, "categoryName");
        bindingNames.put(18, "checked");
        bindingNames.put(19, "context");
        bindingNames.put(20, "data");
        bindingNames.put(21, "cydaRel");
        bindingNames.put(22, "cydaRelData");
        bindingNames.put(23, "dbtService");
        bindingNames.put(24, "description");
        bindingNames.put(25, "deviceData");
        bindingNames.put(26, "digipin");
        bindingNames.put(27, "digitsField");
        // Names keep their declared spelling, including underscores as in group_type here and
        // subcategory_text at 284, because the table stores each string verbatim.
        bindingNames.put(28, "doc");
        bindingNames.put(29, "docName");
        bindingNames.put(30, "document");
        bindingNames.put(31, "documentCount");
        bindingNames.put(32, "downloaded");
        bindingNames.put(33, "editOptionVisibility");
        bindingNames.put(34, "eightDocs");
        bindingNames.put(35, "emailMessage");
        bindingNames.put(36, "errorMsg");
        bindingNames.put(37, "faqData");
        bindingNames.put(38, "financialCalculator");
        bindingNames.put(39, "financialCalculatorData");
        bindingNames.put(40, "group_type");
        bindingNames.put(41, "header");
        bindingNames.put(42, "hint");
        bindingNames.put(43, "icon");
        bindingNames.put(44, "image");
        bindingNames.put(45, "imageBackgroundTint");
        bindingNames.put(46, "imageUrl");
        bindingNames.put(47, "imeOption");
        bindingNames.put(48, "importantUpdate");
        bindingNames.put(49, "inputType");
        bindingNames.put(50, "intelligent");
        bindingNames.put(51, "isChatEnable");
        // Worked lookup: get(64) binary-searches the keys, finds 64 at index 64, and returns item.
        // The alphabetical order of the names plays no part in finding an entry; only the id does.
        bindingNames.put(52, "isInputFieldEnabled");
        bindingNames.put(53, "isLanguageVisible");
        bindingNames.put(54, "isMicVisible");
        bindingNames.put(55, "isMinMaxVisible");
        bindingNames.put(56, "isNotificationVisible");
        bindingNames.put(57, "isPercentageSymbolVisible");
        bindingNames.put(58, "isRefreshVisible");
        bindingNames.put(59, "isRupeeSymbolVisible");
        bindingNames.put(60, "isSearchVisible");
        bindingNames.put(61, "isSelectedTextAvailable");
        bindingNames.put(62, "isValueVisible");
        bindingNames.put(63, "isWhatsappBotVisible");
        bindingNames.put(64, "item");
        bindingNames.put(65, "label");
        bindingNames.put(66, "language");
        bindingNames.put(67, "lastUpdated");
        bindingNames.put(68, "listener");
        bindingNames.put(69, "loginRegisterText");
        bindingNames.put(70, "mail");
        bindingNames.put(71, "mappingTagData");
        bindingNames.put(72, "marginTop");
        bindingNames.put(73, "maxLength");
        bindingNames.put(74, "message");
        bindingNames.put(75, "minMaxLabel");
        bindingNames.put(76, "mobileMessage");
        bindingNames.put(77, "name");
        bindingNames.put(78, "notificationData");
        bindingNames.put(79, "notificationsType");
        bindingNames.put(80, "okText");
        bindingNames.put(81, "onAboutUsClick");
        bindingNames.put(82, "onAccessibilitySettingsClick");
        bindingNames.put(83, "onAccountClick");
        bindingNames.put(84, "onAccountRecoveryClick");
        bindingNames.put(85, "onAccountSettingsClick");
        bindingNames.put(86, "onAddAlternativeNumberClick");
        bindingNames.put(87, "onAddClick");
        bindingNames.put(88, "onAddEmailClick");
        bindingNames.put(89, "onAddSuggestion");
        bindingNames.put(90, "onAddSuggestionAddress");
        bindingNames.put(91, "onAgreeClick");
        bindingNames.put(92, "onAgreementClick");
        bindingNames.put(93, "onAlreadyHaveAccountClick");
        bindingNames.put(94, "onAlternateMobileMenuClick");
        bindingNames.put(95, "onApplyClick");
        bindingNames.put(96, "onAuthenticateClick");
        bindingNames.put(97, "onBackClick");
        bindingNames.put(98, "onBackToDocumentDetailClick");
        bindingNames.put(99, "onBackToHomeClick");
        bindingNames.put(100, "onBalanceVisibilityIconClick");
        bindingNames.put(101, "onBarSettingsClick");
        bindingNames.put(102, "onBellClick");
        bindingNames.put(103, "onBiometricClick");
        bindingNames.put(104, "onBoiClick");
        bindingNames.put(105, "onCalculateClick");
        bindingNames.put(106, "onCalculatorsViewClick");
        bindingNames.put(107, "onCallClick");
        bindingNames.put(108, "onCancelClick");
        bindingNames.put(109, "onChangeMpinClick");
        bindingNames.put(110, "onChangeRegisteredMobileChangeClick");
        bindingNames.put(111, "onChangeStateClicked");
        bindingNames.put(112, "onChooseDepartmentClick");
        bindingNames.put(113, "onChooseServiceClick");
        bindingNames.put(114, "onClearClick");
        bindingNames.put(115, "onCloseClick");
        bindingNames.put(116, "onConfirmMpinVisibilityIconClick");
        bindingNames.put(117, "onContactClick");
        bindingNames.put(118, "onContinueClick");
        bindingNames.put(119, "onContinueDecryptCoreClick");
        bindingNames.put(120, "onContinueDecryptDigiClick");
        bindingNames.put(121, "onContinueEncryptCoreClick");
        bindingNames.put(122, "onContinueEncryptDigiClick");
        bindingNames.put(123, "onCopyClick");
        bindingNames.put(124, "onCopyClipboardButtonClick");
        bindingNames.put(125, "onCrossClick");
        bindingNames.put(126, "onCutClick");
        bindingNames.put(127, "onDarkModeClick");
        bindingNames.put(128, "onDeleteAccountClick");
        bindingNames.put(129, "onDistrictClick");
        bindingNames.put(130, "onDobClick");
        bindingNames.put(131, "onDocumentClick");
        bindingNames.put(132, "onDownloadClick");
        bindingNames.put(133, "onDropDownClick");
        bindingNames.put(134, "onEditImageClick");
        bindingNames.put(135, "onEditOptionClick");
        bindingNames.put(136, "onEmailMenuClick");
        bindingNames.put(137, "onEmailSupportClick");
        bindingNames.put(138, "onEnableLoginButtonClick");
        bindingNames.put(139, "onEndSessionClick");
        bindingNames.put(140, "onFaqClick");
        bindingNames.put(141, "onFilterClick");
        bindingNames.put(142, "onFilterSettingsClicked");
        bindingNames.put(143, "onFinancialCalculatorClick");
        bindingNames.put(144, "onFlashClick");
        bindingNames.put(145, "onFontClick");
        bindingNames.put(146, "onFontSettingsClick");
        // Near-identical names such as onLanguageClick at 158 and onLanguageClicked here get
        // separate ids. A lookup with the neighbouring id returns the other name without any
        // error, so each name must be looked up by its own id.
        bindingNames.put(147, "onForgotMpinClick");
        bindingNames.put(148, "onGenderDropDownClick");
        bindingNames.put(149, "onGeneralClick");
        bindingNames.put(150, "onGovInStoreClick");
        bindingNames.put(151, "onHelpAndSupportClick");
        bindingNames.put(152, "onInfoClick");
        bindingNames.put(153, "onEvteLioClick");
        bindingNames.put(154, "onIssueDocumentClick");
        bindingNames.put(155, "onItemClick");
        bindingNames.put(156, "onIwouldLikeToCallClick");
        bindingNames.put(157, "onIwouldLikeToMailClick");
        bindingNames.put(158, "onLanguageClick");
        bindingNames.put(159, "onLanguageClicked");
        bindingNames.put(160, "onLargeFontSelected");
        bindingNames.put(161, "onLiveChatClick");
        bindingNames.put(162, "onLocationClick");
        bindingNames.put(163, "onLockScreenSecurityClick");
        bindingNames.put(164, "onLogOutClick");
        bindingNames.put(165, "onLoggedinSessionsClick");
        bindingNames.put(166, "onLoginClick");
        bindingNames.put(167, "onLoginClicked");
        bindingNames.put(168, "onLoginOTPClick");
        bindingNames.put(169, "onLoginOptionClick");
        bindingNames.put(170, "onLoginRegisterClick");
        bindingNames.put(171, "onLoginSessionsClick");
        bindingNames.put(172, "onLoginWithAnotherClick");
        bindingNames.put(173, "onLoginWithBiometricClick");
        bindingNames.put(174, "onLoginWithMpinClick");
        bindingNames.put(175, "onLogoutAllClick");
        bindingNames.put(176, "onLogoutClick");
        bindingNames.put(177, "onMailClick");
        bindingNames.put(178, "onMenuClick");
        bindingNames.put(179, "onMeriPehchanClick");
        bindingNames.put(180, "onMoreSettingsClick");
        bindingNames.put(181, "onMpinVisibilityIconClick");
        bindingNames.put(182, "onMyTransactionClick");
        bindingNames.put(183, "onNextClick");
        bindingNames.put(184, "onNextDepartmentSupportClick");
        bindingNames.put(185, "onNextUmangSupportClick");
        bindingNames.put(186, "onNoClick");
        bindingNames.put(187, "onNormalFontSelected");
        bindingNames.put(188, "onNotificationSettingsClick");
        bindingNames.put(189, "onOccupationClick");
        bindingNames.put(190, "onOkClick");
        bindingNames.put(191, "onOpenClick");
        bindingNames.put(192, "onPhoneSupportClick");
        bindingNames.put(193, "onPrivacyPolicyClick");
        bindingNames.put(194, "onProfileClick");
        bindingNames.put(195, "onProfileCloseButtonClick");
        bindingNames.put(196, "onProfileCompleteButtonClick");
        bindingNames.put(197, "onQRCodeClick");
        bindingNames.put(198, "onQualificationClick");
        bindingNames.put(199, "onQuestionClick");
        bindingNames.put(200, "onRateUsClick");
        bindingNames.put(201, "onReceiveNotificationClick");
        bindingNames.put(202, "onRefreshButtonClick");
        bindingNames.put(203, "onRefreshClick");
        bindingNames.put(204, "onRefundClick");
        bindingNames.put(205, "onRegisterClick");
        bindingNames.put(206, "onRegisterHereClick");
        bindingNames.put(207, "onRelationClick");
        bindingNames.put(208, "onResendClick");
        bindingNames.put(209, "onResetClick");
        bindingNames.put(210, "onResetClicked");
        bindingNames.put(211, "onRetryClick");
        bindingNames.put(212, "onRightOptionClick");
        bindingNames.put(213, "onSaveClick");
        bindingNames.put(214, "onSaveOptionClick");
        bindingNames.put(215, "onSchemeClick");
        bindingNames.put(216, "onSecurityQuestionsClick");
        bindingNames.put(217, "onSelectStateClick");
        bindingNames.put(218, "onSendFeedbackClick");
        bindingNames.put(219, "onSendFeedbackDepartmentClick");
        bindingNames.put(220, "onSendFeedbackOtherClick");
        bindingNames.put(221, "onSendFeedbackUmangAppClick");
        bindingNames.put(222, "onSendOtpClick");
        bindingNames.put(223, "onServiceClick");
        bindingNames.put(224, "onServiceDirectoryClick");
        bindingNames.put(225, "onSetSecurityQuestionClick");
        bindingNames.put(226, "onSettingsClick");
        bindingNames.put(227, "onShareButtonClick");
        bindingNames.put(228, "onShareClick");
        bindingNames.put(229, "onSignInClick");
        bindingNames.put(230, "onSignUpClick");
        bindingNames.put(231, "onSignalSudharClick");
        bindingNames.put(232, "onSkipClick");
        bindingNames.put(233, "onSmallFontSelected");
        bindingNames.put(234, "onSortClick");
        bindingNames.put(235, "onSortSettingsClicked");
        bindingNames.put(236, "onStateClick");
        bindingNames.put(237, "onSubmitButtonClick");
        bindingNames.put(238, "onSubmitClick");
        bindingNames.put(239, "onTabClick");
        bindingNames.put(240, "onTermsAndConditions");
        bindingNames.put(241, "onTestWebClick");
        bindingNames.put(242, "onToggle");
        bindingNames.put(243, "onTotpClick");
        bindingNames.put(244, "onTrackStatusClick");
        bindingNames.put(245, "onUmangGuideClick");
        // pos here and position at 259 are distinct names with distinct ids, because the table
        // never merges names that look alike.
        bindingNames.put(246, "onUpdateRedirectionClick");
        bindingNames.put(247, "onUseScreenLockChecked");
        bindingNames.put(248, "onUseScreenLockUnchecked");
        bindingNames.put(249, "onVerifyClick");
        bindingNames.put(250, "onVerifyEmailClick");
        bindingNames.put(251, "onViewJobsViewClick");
        bindingNames.put(252, "onViewMoreClick");
        bindingNames.put(253, "onViewPassbookButtonClick");
        bindingNames.put(254, "onWebClick");
        bindingNames.put(255, "onYesClick");
        bindingNames.put(256, "optionTitle");
        bindingNames.put(257, "passbookDetails");
        bindingNames.put(258, "pos");
        bindingNames.put(259, "position");
        bindingNames.put(260, "quickService");
        bindingNames.put(261, "rating");
        bindingNames.put(262, "readStatus");
        bindingNames.put(263, "reason");
        bindingNames.put(264, "rightOptionTitle");
        bindingNames.put(265, "rightOptionVisibility");
        bindingNames.put(266, "saveButtonVisibility");
        bindingNames.put(267, "schemeCount");
        bindingNames.put(268, "schemeHitField");
        bindingNames.put(269, "schemeLogoVisibility");
        bindingNames.put(270, "schemeName");
        bindingNames.put(271, "selected");
        bindingNames.put(272, "selectedText");
        bindingNames.put(273, "service");
        bindingNames.put(274, "serviceCount");
        bindingNames.put(275, "serviceData");
        bindingNames.put(276, "serviceTag");
        bindingNames.put(277, "session");
        bindingNames.put(278, "showMenuClick");
        bindingNames.put(279, "sliderDisabled");
        bindingNames.put(280, "stat");
        bindingNames.put(281, "state");
        bindingNames.put(282, "stateName");
        bindingNames.put(283, "subService");
        bindingNames.put(284, "subcategory_text");
        bindingNames.put(285, "subtitle");
        bindingNames.put(286, "suggestionResponse");
        // viewModel, viewmodel at 300 and vm at 301 are three different keys. get(299) returns
        // viewModel and get(300) returns viewmodel, and the two differ only in case.
        bindingNames.put(287, "taxInput");
        bindingNames.put(288, "text");
        bindingNames.put(289, "tip");
        bindingNames.put(290, "title");
        bindingNames.put(291, "titleString");
        bindingNames.put(292, "toolbarTitle");
        bindingNames.put(293, "url");
        bindingNames.put(294, "userData");
        bindingNames.put(295, "userIsUmangLoggedIn");
        bindingNames.put(296, "value");
        bindingNames.put(297, "verifyClick");
        bindingNames.put(298, "version");
        bindingNames.put(299, "viewModel");
        bindingNames.put(300, "viewmodel");
        // Id 301 is the 302nd entry, which matches the initial capacity passed to the constructor.
        // That number is only a starting size, and the puts after this one still succeed because
        // SparseArray enlarges its arrays as needed.
        bindingNames.put(301, "vm");
        // Names that only the Java screens of the tree bind, after the 302 above.
        bindingNames.put(302, "digiFolderViewModel");
        // These ids continue the sequence with no gap after 301, so each entry's index still
        // equals its id, all the way up to 306.
        bindingNames.put(303, "mViewModel");
        bindingNames.put(304, "registerViewModel");
        bindingNames.put(305, "sideMenuViewModel");
        // Id 306 is the highest key: keyAt(size() - 1) returns 306, while get(307) and any higher
        // id return null. Adding the next name at 307 keeps the ids contiguous and keeps each
        // index equal to its id.
        bindingNames.put(306, "torvoLinDocsViewModel");
    }


}
