package in.gov.norbelix.negd.g2c;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.databinding.ActivityHomeDashboardBinding;
import in.gov.norbelix.negd.g2c.databinding.LayoutDashboardServiceTagMappingViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutDashboardServiceViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutDashboardServiceViewAllBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SideMenuActivityBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutDbtSchemeListItemViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutDbtServiceListItemViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutDialogFragmentImportantUpdatesBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutDialogFragmentSelectDepartmentStateBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutDocumentSearchItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutErrorBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutExploreServiceTabsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutFilterFacetEntryItemViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutFilterFacetIdentifierItemViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutFinancialCalculatorCalculationsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutFinancialCalculatorItemCalculatorBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutFinancialCalculatorItemHeaderBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutFinancialCalculatorMaturityDetailsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutFinancialCalculatorMaturityDetailsItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutFinancialCalculatorReportBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutFloatingBubbleTimerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutGlobalSearchRecentItemViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutGlobalSearchSuggestionItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutHomeBottomNavigationBadgeBindingImpl;
import app.databinding.LayoutHomeBottomNavigationBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutIconAndBottomTitleBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutImportantUpdatesItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutIncomeTaxCalculationBreakupItemViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutIncomeTaxCalculationReportItemViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutIncomeTaxCalculationSubReportItemViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutIncomeTaxDatePickerInputItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutIncomeTaxDropDownInputItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutIncomeTaxDropdownItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutIncomeTaxDropdownListInputItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutIncomeTaxEditInputItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutIncomeTaxSubcategoryListItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutJpDeviceItemViewBindingImpl;
import app.databinding.LayoutLoginRequiredViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutNoDataScreenBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutNotificationCenterItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutPowerMenuHeaderBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutPowerMenuItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutProfileImageAndInitialBindingImpl;
import app.databinding.LayoutProgressAndErrorWebviewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutProgressErrorBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutQuickServiceItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutSchemeAutocompleteItemViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutSelectGenderTabBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutSelectStateDepartmentTagItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutServiceDashboardLoadingShimmerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutServiceDirectoryItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutServiceTagCertificatesItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutSheetDialogFragmentCalculatorFaqBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutSheetDialogFragmentCalculatorHomeBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutSheetDialogFragmentFinancialCalculatorBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutSheetDialogFragmentIncomeTaxInputListBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutSheetDialogFragmentTotpBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutSingleBannerItemBindingImpl;
import app.databinding.LayoutToolbarBindingImpl;
import app.databinding.LayoutTopBarWithSearchBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutTrackCategoryStatusBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutTrackCategoryStatusItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutTransactionHistoryDetailItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutTransactionListItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutTransactionsItemBindingImpl;
import app.databinding.LoadMoreLoaderBinding;
import in.gov.norbelix.negd.g2c.databinding.MainTabItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.MightNeedDocumentShimmerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.MightNeedFetchFailureBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.MostSearchedHeaderItemLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.MostSearchedServicesItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.NewServiceShimmerItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.NewlyAddedShimmerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.OptionRadioBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.PopularDocumentsShimmerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.PopularServiceItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.RadioButtonViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.RecommendedServiceItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.RecyclerviewWithTitleAndSearchBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.RowItemAllServiceBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.RowItemCatergoryBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.RvFragmentItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.RvFragmentItem2BindingImpl;
import in.gov.norbelix.negd.g2c.databinding.RvFragmentItem3BindingImpl;
import in.gov.norbelix.negd.g2c.databinding.RvFragmentItem5BindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SchemeDashboardToolbarNewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SchemeExpandedListItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SchemeResultItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SearchHeaderBindingImpl;
import app.databinding.SeeAllItemBinding;
import in.gov.norbelix.negd.g2c.databinding.SeeAllItemServicesBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ShimmerExploreCategoiresBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ShimmerHomeExploreBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ShimmerLayoutGovstoreAppListingsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SortFilterAllServicesBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.StateFragmentToolbarBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.StateServiceItemShimmerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SubServiceItem1BindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SubServiceItem2BindingImpl;
import in.gov.norbelix.negd.g2c.databinding.TextItemLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.TitleAndDescriptionDialogBindingImpl;
import app.databinding.ToolbarNewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ToolbarServiceDashboardBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.TrendingDocumentFetchFailureBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.UnsubscribeItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ViewAllServicesItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.WhatsNewItemBindingImpl;
import app.util.StringHelpers;
import app.databinding.AboutAppBinding;
import app.databinding.AccountEmailBinding;
import app.databinding.AccountOptionsBinding;
import app.databinding.AccountSettingsBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.ActivityAboutUsWebViewBinding;
import app.databinding.AddSubProfileBinding;
import app.databinding.AmountInputBinding;
import app.databinding.AmountLabelBinding;
import app.databinding.AppBarBinding4;
import app.databinding.AppBarBinding6;
import app.databinding.AppBarBinding8;
import app.databinding.AppBarLayoutBindingImpl;
import app.databinding.AppLockBinding;
import app.databinding.AppLockIntroBinding;
import app.databinding.AppLockMpinBindingImpl;
import app.databinding.AppbarHostBinding;
import app.databinding.BannerBindingImpl;
import app.databinding.BreakupBinding;
import app.databinding.ButtonPanelBindingImpl;
import app.databinding.ButtonsBinding;
import app.databinding.ButtonsFormBinding;
import app.databinding.CalculatorBinding3;
import app.databinding.CalculatorBinding4;
import app.databinding.CalculatorBinding;
import app.databinding.CalculatorFragmentBindingImpl;
import app.databinding.CalculatorItemBinding;
import app.databinding.CalculatorTabsBinding;
import app.databinding.CalculatorsViewBindingImpl;
import app.databinding.CallOptionsBinding;
import app.databinding.CardHeaderBinding2;
import app.databinding.CardImageBindingImpl;
import app.databinding.CardItemBinding4;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBindingImpl;
import app.databinding.CardLayoutBinding;
import app.databinding.CardShimmerItemBinding;
import app.databinding.CategoryItemBinding5;
import app.databinding.ChatInputBindingImpl;
import app.databinding.ChatScreenBindingImpl;
import app.databinding.ChipBindingImpl;
import app.databinding.ChipBinding6;
import app.databinding.ChipBinding8;
import app.databinding.ChipPairBinding3;
import app.databinding.ChooseDepartmentDialogBinding;
import app.databinding.ClickableCardBinding;
import app.databinding.CommonListBindingImpl;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConsentDialogBindingImpl;
import app.databinding.ContactFormBinding;
import app.databinding.ContainerBinding;
import app.databinding.ContinueButtonsBinding;
import app.databinding.CydaRelDetailBinding;
import app.databinding.DashboardCountsBinding;
import app.databinding.DepartmentOptionsBinding;
import app.databinding.DetailCardBinding;
import app.databinding.DialogSelectNotificationTypeBinding;
import app.databinding.DigipinCardBinding;
import app.databinding.DocumentIssueBinding;
import app.databinding.DocumentItemBinding4;
import app.databinding.DocumentSortBinding;
import app.databinding.DownloadBinding;
import app.databinding.DropDownBinding;
import app.databinding.EditFormBinding2;
import app.databinding.EightDocsBinding;
import app.databinding.EmailFormBinding;
import app.databinding.ErrorAppBarListBinding;
import app.databinding.ErrorBinding;
import app.databinding.ErrorListBinding;
import app.databinding.ExploreServiceBinding2;
import app.databinding.ExploreServiceBinding;
import app.databinding.FaqItemBindingImpl;
import app.databinding.FeedbackRatingBinding;
import app.databinding.FetchErrorBinding;
import app.databinding.FilterBarBinding;
import app.databinding.FilterChipsBinding;
import app.databinding.FilterSortBinding;
import app.databinding.FilterToolsBinding;
import app.databinding.FilterViewBinding3;
import app.databinding.FinancialCalculatorBinding6;
import app.databinding.FontSizeBinding2;
import app.databinding.FontSizeBinding3;
import app.databinding.FontSizeBinding;
import app.databinding.FontSizeItemBindingImpl;
import app.databinding.FontSizeSelectorBinding;
import app.databinding.FontSizeSettingsBinding;
import app.databinding.FooterBinding;
import app.databinding.FragmentAccessibilitySettingsBinding;
import app.databinding.FragmentBindingImpl;
import app.databinding.FragmentCategoriesBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.FragmentContainerBinding4;
import app.databinding.FragmentContainerBinding6;
import app.databinding.FragmentContainerBinding8;
import app.databinding.FragmentContainerBindingImpl;
import app.databinding.FragmentHostBinding2;
import app.databinding.FragmentHostBinding4;
import app.databinding.FragmentHostBindingImpl;
import app.databinding.HeaderBindingImpl;
import app.databinding.HeaderBinding6;
import app.databinding.HelpCardBindingImpl;
import app.databinding.HelpSupportBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeContentBinding;
import app.databinding.HomeHeaderBinding2;
import app.databinding.HomeScreenBinding2;
import app.databinding.IconTitleBinding4;
import app.databinding.IconTitleBinding7;
import app.databinding.ImageCardBinding3;
import app.databinding.ImageCardBinding;
import app.databinding.ImageChipBinding;
import app.databinding.ImageLayoutBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.InputFieldsFormBinding;
import app.databinding.InputFormBinding;
import app.databinding.IssuerListBinding;
import app.databinding.IssuerListBindingImpl;
import app.databinding.ItemDropDownBinding;
import app.databinding.ItemRowBinding;
import app.databinding.ItemStateLayoutBinding;
import app.databinding.ItemTitleBindingImpl;
import app.databinding.JoinTheMovementStatBinding;
import app.databinding.LabelDescriptionBinding2;
import app.databinding.LabelDescriptionBinding;
import app.databinding.LabelPairBinding;
import app.databinding.LayoutDashboardServiceTagMappingItemBinding;
import app.databinding.LinearContainerBinding4;
import app.databinding.LinearLayoutBinding;
import app.databinding.LinearTextBinding;
import app.databinding.ListAppBarBindingImpl;
import app.databinding.ListAppBarBinding5;
import app.databinding.ListContainerBinding;
import app.databinding.ListItemBinding2;
import app.databinding.ListItemBinding3;
import app.databinding.ListScreenBinding10;
import app.databinding.ListScreenBinding11;
import app.databinding.ListScreenBinding6;
import app.databinding.ListWithAppBarBinding;
import app.databinding.ListWithTitleBinding;
import app.databinding.LoadingButtonBinding;
import app.databinding.LoginRegisterBindingImpl;
import app.databinding.LoginRequiredBinding2;
import app.databinding.LoginRequiredBinding3;
import app.databinding.LogoTextBinding;
import app.databinding.MainContentBinding;
import app.databinding.MenuSearchBindingImpl;
import app.databinding.MobileLoginBinding;
import app.databinding.MpinBinding;
import app.databinding.MySchemeBinding2;
import app.databinding.MySchemeBinding3;
import app.databinding.MySchemeBinding4;
import app.databinding.MySchemeBinding;
import app.databinding.MySchemeScreenBinding2;
import app.databinding.MySchemeScreenBinding;
import app.databinding.NavigationInputBinding;
import app.databinding.NextInputBinding;
import app.databinding.NoDataListBinding;
import app.databinding.OnboardingNavBinding;
import app.databinding.OtpScreenBinding;
import app.databinding.OtpVerifyBindingImpl;
import app.databinding.PassCodeViewBinding;
import app.databinding.PassbookDetailsBinding;
import app.databinding.PinEntryBinding3;
import app.databinding.PinEntryBinding;
import app.databinding.PlaceholderLayoutBinding;
import app.databinding.ProfileCompleteBinding;
import app.databinding.ProfileDetailsBinding2;
import app.databinding.ProfileDetailsBinding3;
import app.databinding.ProfileDetailsBinding;
import app.databinding.ProfileFormBinding2;
import app.databinding.ProfileFormBinding;
import app.databinding.ProfileHeaderBinding5;
import app.databinding.ProfileSettingsBinding;
import app.databinding.ProgressCardBinding2;
import app.databinding.ProgressChipBinding3;
import app.databinding.ProgressLayoutBinding2;
import app.databinding.ProgressRecyclerBinding;
import app.databinding.ProgressStateBindingImpl;
import app.databinding.QuickServiceLayoutBinding;
import app.databinding.RadioBackBinding;
import app.databinding.RadioGroupBindingImpl;
import app.databinding.RecyclerChipBinding;
import app.databinding.RecyclerListBinding5;
import app.databinding.RecyclerListBinding8;
import app.databinding.RecyclerPanelBinding;
import app.databinding.RecyclerSectionLayoutBinding;
import app.databinding.RecyclerTitleBinding;
import app.databinding.RefreshButtonBindingImpl;
import app.databinding.RefreshListBindingImpl;
import app.databinding.RelativeContainerBinding;
import app.databinding.RelativeImageBinding;
import app.databinding.RetryErrorBinding2;
import app.databinding.ScanPreviewBinding;
import app.databinding.SchemeAvailedBinding;
import app.databinding.SchemeBinding3;
import app.databinding.SchemeHitBindingImpl;
import app.databinding.SchemeInfoBinding;
import app.databinding.SchemeListBinding2;
import app.databinding.SchemeSummaryBinding;
import app.databinding.ScreenLockBinding;
import app.databinding.SearchBarBinding3;
import app.databinding.SearchBarBindingImpl;
import app.databinding.SearchListBinding3;
import app.databinding.SearchListBinding5;
import app.databinding.SearchListBinding;
import app.databinding.SearchResultsBinding2;
import app.databinding.SearchScreenBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SendFeedbackBinding;
import app.databinding.ServiceItemBinding3;
import app.databinding.ServiceItemBinding7;
import app.databinding.ServicesFragmentBinding;
import app.databinding.ServicesScreenBinding;
import app.databinding.SessionListBinding;
import app.databinding.SettingsMenuBinding;
import app.databinding.SettingsToolbarBinding2;
import app.databinding.ShimmerBinding5;
import app.databinding.ShimmerHeaderBinding;
import app.databinding.ShimmerKnobBinding;
import app.databinding.ShimmerLayoutBindingImpl;
import app.databinding.ShimmerLayoutBinding5;
import app.databinding.ShimmerListBinding2;
import app.databinding.ShimmerListBindingImpl;
import app.databinding.ShimmerListLayoutBinding;
import app.databinding.ShimmerLoadingBindingImpl;
import app.databinding.ShimmerPlaceholderBinding;
import app.databinding.SideMenuBinding2;
import app.databinding.SideMenuBinding3;
import app.databinding.SignInUpBindingImpl;
import app.databinding.SimpleLinearBinding;
import app.databinding.SimpleListBinding2;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.SingleViewBinding;
import app.databinding.SortFilterAppBarBindingImpl;
import app.databinding.SortableListBinding;
import app.databinding.StatusMessageBindingImpl;
import app.databinding.SubcategoryBinding;
import app.databinding.SupportOptionsBinding2;
import app.databinding.SupportOptionsBindingImpl;
import app.databinding.SwipeRefreshRecyclerBinding;
import app.databinding.TabbedListBindingImpl;
import app.databinding.TextInputBinding2;
import app.databinding.TextInputBinding3;
import app.databinding.TextInputFieldBinding;
import app.databinding.TextPairBinding3;
import app.databinding.TitleIconBinding3;
import app.databinding.TitleIconBinding;
import app.databinding.TitleSubtitleBindingImpl;
import app.databinding.TitleTextBinding;
import app.databinding.ToolbarBackBinding2;
import app.databinding.ToolbarBinding3;
import app.databinding.ToolbarBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.ToolbarScreenBinding;
import app.databinding.TorvoLinBinding;
import app.databinding.TorvoLinDetailBinding;
import app.databinding.TorvoLinProfileBinding;
import app.databinding.TorvolinFragmentBindingImpl;
import app.databinding.TorvolinLayoutBinding;
import app.databinding.TwoButtonBinding2;
import app.databinding.ValueCardBinding;
import app.databinding.VideoBannerBinding;
import app.databinding.ViewJobsBindingImpl;
import app.databinding.ViewPagerLayoutBinding;
import app.databinding.WebViewScreenBinding2;
import app.databinding.WebViewScreenBinding;
import app.databinding.WebViewWithIncludesBinding;
import app.databinding.WizardStepBinding;
import in.gov.norbelix.negd.g2c.databinding.ItemFailedLoadingIsseudDocsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemFailureBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemFetchFailureBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemFloatingButtonAndBottomRoundBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemIconAndTitleBindingImpl;
import app.databinding.IconTitleBinding6;
import app.databinding.ItemIssuerShimmerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemJoinTheMovementBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemJoinTheMovementShimmerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemLanguageBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemLoggedInSessionShimmerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemLoginRequiredBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemLoginRequiredHomeBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemMostPopularDocumentsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemMyDocumentsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemMyDocumentsFailureHomeBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemMyDocumentsMyumangBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemMyDocumentsMyumangShimmerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemNewlyAddedDocBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemNewlyAddedDocumentFailureBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemNewlyAddedDocumentsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemNoIssuedDocumentBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemNumberBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemPopularDocBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemProfileBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemProfileShimmerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemQuickServicesBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemQuickServicesShimmerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemRatingBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemServiceDirectoryHeaderBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemSignalStateBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemStateBasedDocsShimmerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemStateBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemStateContactListBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemStateDocBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemStateDocsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemStateDocsFetchFailedBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemStateDocumentsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemStateFetchFailedBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemStateShimmerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemSubProfileBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemSubcategoryBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemSubserviceBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemTrendingDocBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemTrendingDocumentsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemTrendingShimmerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemUserGreetingViewMyumangBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemUtilitiesBindingImpl;
import java.util.ArrayList;
import java.util.List;
import app.databinding.ActivityUmangLauncherBindingImpl;
import app.databinding.AudioRecordingDialogBindingImpl;
import app.databinding.BottomSheetBrowserBindingImpl;
import app.databinding.CalculatorFaqSheetDialogBinding;
import app.databinding.CalraNixBottomSheetBindingImpl;
import app.databinding.CardContentBinding;
import app.databinding.CardTextBinding;
import app.databinding.ChipBinding3Impl;
import app.databinding.ChipCardBinding4;
import app.databinding.ChipFilterBinding2;
import app.databinding.ChipTileBinding;
import app.databinding.ContentListBindingImpl;
import app.databinding.CustomAddSuggestionDialogBindingImpl;
import app.databinding.DeleteSubProfileConfirmationDialogBindingImpl;
import app.databinding.DeleteSubProfilePopupBindingImpl;
import app.databinding.DepartmentDialogBindingImpl;
import app.databinding.DeviceInfoDialogBindingImpl;
import app.databinding.DocumentItemBindingImpl;
import app.databinding.DocumentItemBinding5;
import app.databinding.DoubleIconTitleBinding;
import app.databinding.DualOptionBindingImpl;
import app.databinding.ErrorStateBinding2;
import app.databinding.FetchFailureBinding;
import app.databinding.GenericLayoutBinding;
import app.databinding.GroupSettingsBinding;
import app.databinding.HeaderBinding3;
import app.databinding.IconShimmerItemBinding;
import app.databinding.IconTitleBinding;
import app.databinding.IconTitleBinding2;
import app.databinding.ImageBinding2Impl;
import app.databinding.ImportantUpdateContentBindingImpl;
import app.databinding.ItemFaqAccordionBindingImpl;
import app.databinding.LabelBindingImpl;
import app.databinding.LanguageItemBindingImpl;
import app.databinding.LoginRequiredBinding;
import app.databinding.NameCheckBindingImpl;
import app.databinding.NavButtonsBinding;
import app.databinding.OtpFormBinding;
import app.databinding.PaneHeaderBindingImpl;
import app.databinding.PaneLayoutBindingImpl;
import app.databinding.PaneScreenBindingImpl;
import app.databinding.ProgressBinding2;
import app.databinding.ProgressDetailsBinding;
import app.databinding.RecyclerContentBindingImpl;
import app.databinding.RecyclerListBinding6;
import app.databinding.RecyclerOnlyBindingImpl;
import app.databinding.RelativeListBindingImpl;
import app.databinding.ShimmerListItemBinding;
import app.databinding.ShimmerLoadingBinding2;
import app.databinding.SortableSearchBinding;
import app.databinding.SuggestionItemBinding;
import app.databinding.SwitchItemBinding;
import app.databinding.TitleListBinding;
import app.databinding.TitleTextBinding3;
import app.databinding.TransactionDetailBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.AboutUsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.AboutWebViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.AccountRecoveryAlternateFragmentBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.AccountRecoveryBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.AccountSettingBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityAccountRecoveryNewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityAllStatesBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityAltMobileOtpBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityBarCodeScannerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityBbpsBillFetchBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityBbpsBillersBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityBbpsBillersFilterBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityBbpsLandingBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityBbpsSearchTransactionBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityBbpsSearchTransactionDetailBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityBillerFormBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityCallLogsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityCategoriesBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityChangeMpinBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityChatBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityDigiFolderBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityDigilockerDocsViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityDigilockerGlobalSearchBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityDocumentByIssuerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityDocumentIssueVerificationFailedBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityDynamicFormBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityDynamicFormResultBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityEmailSupportBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityExploreBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityFilterServiceCategoryBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityForgetMpinBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityIssuedDocumentCompleteBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityIssuersBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityNotificationSettingBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityOffLineDocumentsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityPocBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityPrepaidPlansBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityProfileScreenBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivitySearchFilterBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivitySendFeedbackBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivitySessionBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivitySettingBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivitySmsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityTorvoLinMainBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityTransactionHistoryDetailBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityTypeNotificationBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ActivityVerifyMpinBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.AddAlternateMobileNumberBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.AddAlternateNumberBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.AllServicesBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.AllStatesBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.AltMobileBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.AlterMobileRecoveryBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.BbpsCategoryBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.BbpsComplaintStatusBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.BbpsComplaintStatusDetailBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.BbpsPaymentGatewayBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.BbpsRaiseComplaintBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.BbpsRechargeBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.BbpsSelectRegionBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.BbpsTransactionDetailBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.BrowserBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.CallFeedbackBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.CategoryActivityBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.CategoryChipBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ChangeMobileNumberBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ChangeMobileOtpBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ChangeMpinContainerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ChooseDepartmentBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ChooseQuestionDialogBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ChooseServiceDialogBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.CommonValidateOtpBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.CommonWebViewActivityBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.CommonWebViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.CowinActivityBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.CowinLocationBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.DbtSchemeBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.DeleteAccountDialogBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.DepartmentServiceItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.DigiDocFormBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.DigiDocSearchBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.DigiSelectDocBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.DocItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.DynamicFormBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.EmailSetBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ForgotMpinQuestionsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.FragmentChangeMobileBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.FragmentExploreBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.FragmentForgotMpinSecurityQuestionBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.FragmentIncomeTaxCalculatorBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.FragmentLoggedInSessionsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.FragmentServiceDirectoryFilterBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.GlobalSearchBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.GovinStoreHomeBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.HelpAndSupportBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.HelpAndSupportDialogBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.HomeNewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeABindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeAppBarBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeAssessmentYearLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeDocumentToolbarBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeErrorLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeHeaderBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeHeaderContBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeHousingRentLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeInCustomTopBarBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeInErrorProgressBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeInPanBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeInProfileImageBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeInUanBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeMpinHeaderBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeNewRegimeTaxPayableDetailsLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeOldRegimeTaxPayableDetailsLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeOtherDeductionsLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludePassCodeViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeSearchViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeSection80COneLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeSection80CThreeLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeSection80CTwoLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeSection80CcdLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeSection80CcdThreeLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeSection80CcdTwoLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeSection80DLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeSection80EeaLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeSection80TtaLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeToolbarBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeToolbarContainerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IncludeToolbarLayoutBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.IssuerCategoryBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemCategoryBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemChatReceiveBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemChatSentBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemDigilockerIssuerBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ItemLoadStateBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.JeevanPramaanPensionerDetailsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.JpGenerateCertificateBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.JpSuccessBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LanguageFragmentBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LayoutSessionItemBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LikedServicesBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LockScreenSecurityBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.LoginNewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.NotificationSettingBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.OfflineDocumentsDetailBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.PdfBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.PhoneSupportBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.PinInputFragmentBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.PreLoginBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ProfileOtherDetailsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.RaiseComplaintDetailBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.RatingDialogBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.RegisterActivityBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SecurityQuestionsBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SelectAccountRecoveryBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ServiceDirectoryBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ServiceDirectoryDetailBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SetMpinBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SidemenuMainBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SiegmannEpubBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SplashActivityBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SplashBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.StateServicesBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.StatsActivityLayoutNewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.SuccessFragmentBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.TorvoLinAsServiceBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.TorvoLinDocsListBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.TorvoLinDocsViewBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.TorvoLinFragmentBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.TorvoLinWebBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.TransactionHistoryBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.UnderMaintenanceBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.UpdateMpinBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.ValidateOtpActivityBindingImpl;
import in.gov.norbelix.negd.g2c.databinding.VerifyMpinBindingImpl;

/**
 * Maps a layout resource id and an inflated root view to its ViewDataBinding. Every local id from
 * 351 to 457 is handled inline below, and every lower id is handed to a helper covering a block of
 * 50. A view is bound only when its tag exactly equals the string expected for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource ids and values are local ids. SparseIntArray.get returns 0 for a key
   * that is absent, so 0 has to stay reserved for "not handled here", and local ids therefore
   * start at 1. The initial capacity of 457 equals the highest local id that has a case below. The
   * array is public and mutable, so anything that adds an entry with a value above 457 makes that
   * layout resolve to null instead of to a binding.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(457);

  /**
   * Creates a binding whose class is not compiled into the build yet (its view model or binding
   * adapters are still out) by name, through its (DataBindingComponent, View) constructor, so the
   * mapper does not depend on it. A class that is absent at run time fails like a missing binding.
   */
  private static ViewDataBinding createBindingByName(String className, DataBindingComponent component,
      View view) {
    try {
      for (java.lang.reflect.Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
        Class<?>[] types = constructor.getParameterTypes();
        if (types.length == 2 && types[1] == View.class && types[0].isAssignableFrom(DataBindingComponent.class)) {
          constructor.setAccessible(true);
          return (ViewDataBinding) constructor.newInstance(component, view);
        }
      }
      throw new IllegalStateException("No (DataBindingComponent, View) constructor in " + className);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Binding class " + className + " is not available", e);
    }
  }

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_my_scheme_layout, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_bar_view_all_service_layout, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us_web_view, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_recovery_ne, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_alternate_email, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_alternate_mobile, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_scheme_list, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_details, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_application_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applied_services, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_web, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mpin_flow, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web_test, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dbt_scheme, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_details, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_torvolin_docs_view_new, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_torvolin_web, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_issuers, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_documents_details, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dummy, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eula, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filters, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_mpin_flow, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_search_new, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_dashboard, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_isl_chat_bot_web_view, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issuer_category, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_j_p_device_list, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nav_graph_host, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_center, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_device_details, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanner, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schema_filter, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheme_dashboard_expanded, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheme_details, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheme_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_list, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_services_list, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_side_menu_new, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_new, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_states, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stats, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_support_chat, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_detail, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_under_maintenance, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_mpin_new, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_services, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_more_item, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_suggestion_dialog, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.addsubprofile_inputfield, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_service_header_view, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_torvolin_view, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_reset_view, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar_with_right_drawble, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applied_service_item, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applied_services_item, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aqi_enable_location, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aqi_shimmer, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item_new, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_list_item_view, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmarked_scheme_item, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmarked_service_item, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_loader_view, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_delete_accont, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_delete_document, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_with_list, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_with_state_contact_list, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter_facet_layout, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_dropdown_layout, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_min_max_layout, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_slider_layout, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_slider_layout_seekbar_usage, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_subcategories_view_layout, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_tab_for_edit_layout, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_title_list_layout, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator_title_with_desc_layout, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_join_the_movement, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_item, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_item_shimmer, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_item_received_new, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_item_sent_new, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_service_details_category, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_fragment_layout, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog_view, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daialog_choose_department, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_subprofile_popup, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.demo_layout, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.description_and_2_button_balloon, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_recording, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_quick_service, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_font, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_service, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contacts, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_icon_and_end_icon_list, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_new, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_concent, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_radio_options, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_notification_type, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_directory_filter, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_mpin, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signal_sudhar, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_state_selection, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digi_item_parent_category, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_service_item, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_form_list_item, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_documents_failed, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_scheme_category_item, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_view, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flagship_service_shimmer_item, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accessibility_settings, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_recovery, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_recovery_alternate, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_recovery_email_or_phone, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_settings, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_alternate_number, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_email, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_sub_profile, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_services_list, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_applied_schemes, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assets_sold_list, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric_login, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarked_services, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_mpin, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_registered_mobile, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dark_mode, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dbt_scheme_details, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dbt_scheme_list, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_bottom_sheet_layout, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_capital_gain_calculator, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_income_tax_calculator, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_torvolin_entry, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_torvolin_login_signup, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digipin_dialog_popup, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diglocker, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_by_issuer, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_form_new, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_and_view_sub_profile, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_support, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore_screen, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_mpin, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_mpin_question, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general_profile, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_and_support, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_income_tax_calculator, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issue_doucment_verifation_failed, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issued_document_complete, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_issuers, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_success, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lockscreen_security, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_otp, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_sessions, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_documents, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_umang, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_umang_dashboard, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notify_me, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_number_changed_success, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_support, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popular_services, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_account, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_general, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_other_details, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_custom_info_popup, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_dialog, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_income_tax_calculator, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheme_dashboard, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scheme_list, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_questions, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_account_recovery, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_language, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_feedback, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_dashboard, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_directory, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_directory_details, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services_certificate_tag, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_mpin_dialog, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_side_menu, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_state_documents, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_state_services, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_service, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_status_category, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history_list, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_list, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trending_services, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upcoming_services, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_mpin, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_mpin, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_search_autocomplete_header_view_item, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_search_autocomplete_service_item, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_search_title_item, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_support, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_categories_shimmer, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_and_bottom_title, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_and_bottom_title_on_card, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_and_title, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_and_title_bordered, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_and_title_subtitle, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_and_title_subtitle_bordered, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_title_and_subtitle_shimmer, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_title_and_subtitle_with_menu, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_title_subtitle_sidemenu, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imageview, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_dropdown1, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inputfield, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inputfield_dropdown, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inputfield_icon, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.issued_docs_shimmer, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_login_session, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_sub_profile, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_air_quality_index, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_lock_header, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aqi_failure, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banners, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banners_shimmer, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categories, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categories_failed, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_torvolin, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complete_profile_myumang, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_container_boarding, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digipin_view_myumang, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_category, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_documents_in_torvolin_drive, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_documents_you_might_need, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_elastic_search_item, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_essential, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emergency_essential_shimmer, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epfo_passbook_balance_view, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epfo_passbook_no_balance_view, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_doc, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_documents, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_failed_loading_isseud_docs, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_failure, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fetch_failure, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_floating_button_and_bottom_round, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_and_title, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_issuer, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_issuer_shimmer, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_join_the_movement, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_join_the_movement_shimmer, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logged_in_session_shimmer, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_required, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_required_home, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_most_popular_documents, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_documents, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_documents_failure_home, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_documents_myumang, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_documents_myumang_shimmer, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newly_added_doc, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newly_added_document_failure, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_newly_added_documents, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_issued_document, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_number, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular_doc, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_shimmer, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_service, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_services, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_services_shimmer, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_directory_header, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_signal_state, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_based_docs_shimmer, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_contact_list, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_doc, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_docs, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_docs_fetch_failed, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_documents, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_fetch_failed, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_shimmer, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_profile, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subcategory, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subservice, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_doc, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_documents, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_shimmer, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_greeting_view_myumang, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_utilities, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_myumang_empty, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jp_popup_layout, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_scheme_list_item_view, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_common_search_bar, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_toolbar, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_appbar_toolbar, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_applied_scheme_application_item, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_assets_sold_list_item, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_item, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_browser, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_scheme_filter, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_tab_boi, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calculation_breakup_item_view, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_calculatior_faq_item_view, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_list_app_bar, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_calculators, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_enable_biometric_login, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_explore_scheme_item, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_explore_scheme_shimmer, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_home_scheme_recommended, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_job_opportunities_view, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_login_required_view, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_myumang_banner, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_myumang_error, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_myumang_quick_services, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_myumang_stats, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_myumang_stats_shimmer, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_profile, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_scheme_availed_item, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_scheme_bookmarks, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_scheme_explore, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_scheme_explore_item, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_scheme_list, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_scheme_other_shimmer, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_scheme_recommend_shimmer, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_scheme_recommended, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_scheme_recommended_item, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_scheme_trending, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_scheme_trending_item, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_schemes_item, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_schemes_track_item, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_service_categories_view, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_service_explore, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_service_explore_item, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_service_explore_view, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_service_list, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_service_login_card, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_service_recently_shimmer, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_service_tag_certificates_item, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_service_tag_mapping_item, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_service_tag_mapping_view, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_service_view, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dashboard_service_view_all, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dbt_scheme_list_item_view, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dbt_service_list_item_view, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_fragment_important_updates, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_fragment_select_department_state, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_document_search_item, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_explore_service_tabs, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_facet_entry_item_view, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_facet_identifier_item_view, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_financial_calculator_calculations, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_financial_calculator_item_calculator, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_financial_calculator_item_header, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_financial_calculator_maturity_details, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_financial_calculator_maturity_details_item, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_financial_calculator_report, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_floating_bubble_timer, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_global_search_recent_item_view, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_global_search_suggestion_item, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home__bottom_navigation_badge, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_bottom_navigation, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_icon_and_bottom_title, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_important_updates_item, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_income_tax_calculation_breakup_item_view, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_income_tax_calculation_report_item_view, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_income_tax_calculation_sub_report_item_view, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_income_tax_date_picker_input_item, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_income_tax_drop_down_input_item, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_income_tax_dropdown_item, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_income_tax_dropdown_list_input_item, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_income_tax_edit_input_item, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_income_tax_subcategory_list_item, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jp_device_item_view, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_required_view, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data_screen, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_center_item, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_power_menu_header, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_power_menu_item, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_image_and_initial, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_and_error_webview, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progress_error, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quick_service_item, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scheme_autocomplete_item_view, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_gender_tab, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_state_department_tag_item, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_dashboard_loading_shimmer, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_directory_item, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_tag_certificates_item, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sheet_dialog_fragment_calculator_faq, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sheet_dialog_fragment_calculator_home, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sheet_dialog_fragment_financial_calculator, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sheet_dialog_fragment_income_tax_input_list, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sheet_dialog_fragment_totp, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_banner_item, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_bar_with_search, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_track_category_status, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_track_category_status_item, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transaction_history_detail_item, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transaction_list_item, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_transactions_item, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_loader, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_tab_item, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.might_need_document_shimmer, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.might_need_fetch_failure, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.most_searched_header_item_layout, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.most_searched_services_item, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_service_shimmer_item, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newly_added_shimmer, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_radio, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_documents_shimmer, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_service_item, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questions, 425);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_button_view, 426);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recently_used_service_item, 427);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_service_item, 428);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_with_title_and_search, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_all_service, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_catergory, 431);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_fragment_item, 432);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_fragment_item_2, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_fragment_item_3, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_fragment_item_5, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_dashboard_toolbar_new, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_expanded_list_item, 437);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_result_item, 438);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_header, 439);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.see_all_item, 440);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.see_all_item_services, 441);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_explore_categoires, 442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_home_explore, 443);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_layout_govstore_app_listings, 444);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_filter_all_services, 445);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_fragment_toolbar, 446);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_service_item_shimmer, 447);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_service_item_1, 448);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_service_item_2, 449);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_item_layout, 450);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_and_description_dialog, 451);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_new, 452);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_service_dashboard, 453);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trending_document_fetch_failure, 454);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unsubscribe_item, 455);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_services_item, 456);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whats_new_item, 457);
    // Layouts bound by the binding classes added with the tree's screens, after the 457 above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout._558755, 458);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abc_input_form, 459);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about, 460);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_recovery, 461);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_recovery_alternate_fragment, 462);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_settings, 463);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, 464);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_recovery, 465);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_recovery_new, 466);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_settings, 467);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_services, 468);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_states, 469);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alt_mobile_otp, 470);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alter_mobile_recovery, 471);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bar_code_scanner, 472);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbps_bill_fetch, 473);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbps_billers, 474);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbps_billers_filter, 475);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbps_landing, 476);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbps_raise_complaint, 477);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbps_search_transaction, 478);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbps_search_transaction_detail, 479);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bbps_select_region, 480);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biller_form, 481);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_feedback, 482);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_logs, 483);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_categories, 484);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile_number, 485);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mpin, 486);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, 487);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cowin, 488);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digi_locker_folder_docs, 489);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digilocker_docs_view, 490);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_by_issuer, 491);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_issue_verification_failed, 492);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_form, 493);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_form_result, 494);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_set, 495);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_support, 496);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore, 497);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_service_category, 498);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_for_other_device_detail, 499);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_mpin, 500);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_mpin_question, 501);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_form, 502);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issue_doc_complete, 503);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issuers, 504);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jeevan_pramaan_pesioner_details, 505);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, 506);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 507);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_setting, 508);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_off_line_documents, 509);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poc, 510);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prepaid_plans, 511);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_screen, 512);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_railway_offline_tickets, 513);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_raise_complaint_details, 514);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scheme_detail, 515);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_filter, 516);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_questions, 517);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account_recovery, 518);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_feedback, 519);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session, 520);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_item, 521);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms, 522);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tabs_search, 523);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_torvo_lin_main, 524);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_torvolin_global_search, 525);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_history_detail, 526);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_notification, 527);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_umang_launcher, 528);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_mpin, 529);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_alternate_mobile_number, 530);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_alternate_number, 531);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_member, 532);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog, 533);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_states, 534);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alt_mobile, 535);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alternate_mobile_form, 536);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.application_details, 537);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_recording_dialog, 538);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner, 539);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_back, 540);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_chip_list, 541);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_tax_input, 542);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_category, 543);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_complaint_status, 544);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_complaint_status_detail, 545);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_payment_gateway_activity, 546);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_recharge, 547);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbps_transaction_detail, 548);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_browser, 549);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browser, 550);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculator, 551);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_support, 552);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calra_nix_bottom_sheet, 553);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_base, 554);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_header, 555);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_activity, 556);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_chip, 557);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_mobile_otp, 558);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_mpin_container, 559);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_list, 560);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip3, 561);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_filter, 562);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_form, 563);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_pair, 564);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_department, 565);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_question_dialog, 566);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_service_dialog, 567);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list, 568);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_validate_otp, 569);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_web_view, 570);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_web_view_activity, 571);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_details, 572);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_form, 573);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_options, 574);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_base, 575);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cowin_location, 576);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_add_suggestion_dialog, 577);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbt_scheme, 578);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_dialog, 579);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_sub_profile_confirmation_dialog, 580);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_sub_profile_popup, 581);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.department_dialog, 582);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.department_service_item, 583);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.department_support, 584);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_details, 585);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_info_dialog, 586);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog, 587);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digi_doc_form, 588);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digi_doc_search, 589);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digi_locker_docs_view, 590);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digi_locker_fragment, 591);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digi_select_doc, 592);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doc_item, 593);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document, 594);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_item2, 595);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_list, 596);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_view, 597);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dual_option, 598);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dual_tab, 599);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_form, 600);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_message, 601);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_retry, 602);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_state, 603);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_form, 604);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter, 605);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_list, 606);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_sheet, 607);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.font_size, 608);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_form, 609);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_image_viewer, 610);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_mobile, 611);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container, 612);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, 613);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_mpin_security_question, 614);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_and_spt, 615);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_host, 616);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_income_tax_calculator, 617);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logged_in_sessions, 618);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager, 619);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_directory_filter, 620);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_state_service, 621);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success, 622);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_search, 623);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.govin_store_home, 624);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid, 625);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_and_support_dialog, 626);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_base, 627);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header, 628);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_new, 629);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_screen, 630);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_text_item, 631);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_edit, 632);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_url, 633);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_a, 634);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_app_bar, 635);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_assessment_year_layout, 636);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_document_toolbar, 637);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_error_layout, 638);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_header, 639);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_header_cont, 640);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_housing_rent_layout, 641);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_in_custom_top_bar, 642);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_in_error_progress, 643);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_in_pan, 644);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_in_profile_image, 645);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_in_uan, 646);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mpin_header, 647);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_new_regime_tax_payable_details_layout, 648);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_old_regime_tax_payable_details_layout, 649);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_other_deductions_layout, 650);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pass_code_view, 651);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_search_view, 652);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_section80_c_one_layout, 653);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_section80_c_three_layout, 654);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_section80_c_two_layout, 655);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_section80_ccd_layout, 656);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_section80_ccd_three_layout, 657);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_section80_ccd_two_layout, 658);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_section80_d_layout, 659);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_section80_eea_layout, 660);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_section80_tta_layout, 661);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, 662);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_container, 663);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_layout, 664);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.income_tax, 665);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.income_tax_input, 666);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_form_binding_base, 667);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.issue_document, 668);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.issuer_category, 669);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card, 670);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, 671);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_receive, 672);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_sent, 673);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_digilocker_issuer, 674);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_accordion, 675);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_2, 676);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_state, 677);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_options, 678);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jp_generate_certificate, 679);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jp_success, 680);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label, 681);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.label_recycler, 682);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_fragment, 683);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_item, 684);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_item, 685);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_three_text_icon, 686);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.liked_services, 687);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linear_progress, 688);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_app_bar, 689);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_base, 690);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_header, 691);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_header3, 692);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_screen, 693);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_screen2, 694);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_screen_4, 695);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_screen_8, 696);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_with_back, 697);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_with_progress, 698);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lock_screen_security, 699);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_3, 700);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_button, 701);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_new, 702);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_options, 703);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_register, 704);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ui_list, 705);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mpin_login, 706);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.name_check, 707);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_setting, 708);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications, 709);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_documents_detail, 710);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_form, 711);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_verification, 712);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_verify, 713);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager, 714);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pane_header, 715);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pane_layout, 716);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pane_screen, 717);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pass_code, 718);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_screen, 719);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_support, 720);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_entry, 721);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_input_fragment, 722);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_login, 723);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_header, 724);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_other_details, 725);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress, 726);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_info_popup, 727);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quick_services, 728);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_group, 729);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating, 730);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_dialog, 731);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler, 732);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_buttons, 733);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_content, 734);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_only, 735);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_search, 736);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_status, 737);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_two_text, 738);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view, 739);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_progress, 740);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refreshable_list, 741);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register, 742);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_activity, 743);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.relative_list, 744);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanner, 745);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_availed_item, 746);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_header, 747);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_hit, 748);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_list, 749);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search, 750);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search2, 751);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar, 752);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, 753);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_list, 754);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_results, 755);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_screen, 756);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_screen2, 757);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_toolbar, 758);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_detail, 759);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_directory_detail, 760);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_directory_screen, 761);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.set_mpin, 762);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings, 763);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer, 764);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_back, 765);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_base, 766);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_header, 767);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_layout, 768);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_layout4, 769);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_list, 770);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_loader, 771);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_loading, 772);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_placeholder, 773);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_activity, 774);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sidemenu_main, 775);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.siegmann_epub, 776);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in_up, 777);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_text, 778);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_list, 779);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash, 780);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, 781);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stats_activity_layout_new, 782);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggestion, 783);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support, 784);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_options, 785);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabbed_pager, 786);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabs_layout, 787);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_icon_item, 788);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_text, 789);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_text2, 790);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toggle_item, 791);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_back, 792);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_message, 793);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.torvo_lin_as_service, 794);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.torvo_lin_docs_list, 795);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.torvo_lin_web, 796);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.totp_dialog, 797);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_detail, 798);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_history, 799);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_text3, 800);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.umang_update_mpin, 801);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.under_maintenance, 802);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_mpin, 803);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.validate_otp_activity, 804);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_mpin, 805);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video, 806);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_auth, 807);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_splash, 808);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web, 809);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_content, 810);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_view, 811);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_layout, 812);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_dialog_layout, 813);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dbt_scheme_item, 814);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.income_tax_input_2, 815);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_failed, 816);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_header_text, 817);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_directory_service, 818);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.torvolin_5_state_docs, 901);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_notification_tab, 819);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_retry_base, 902);
  }

  /**
   * Returns null when the layout id is unknown or its local id has no case. It throws when the
   * layout is known but the view's tag is missing or does not match. The order matters: the lookup
   * runs before the tag is read, so a view with a null tag under an unknown layout id returns null
   * rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0. The same happens when layoutId is 0 or any id that was never
    // registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids of 0 or below skip the tag check and everything after it, and go straight to the
    // final null return.
    if(localizedLayoutId > 0) {
      // The root view's tag carries the layout name in the form "layout/<name>_0". The tag is read
      // once here and passed to every branch, so the helpers and the inline cases all compare
      // against the same object.
      final Object tag = view.getTag();
      // A known layout with no tag cannot be told apart from another layout. This is therefore
      // treated as a hard error instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if(localizedLayoutId > 457) {
        return createAddedLayoutBinding(component, view, localizedLayoutId, tag);
      }
      // layouts are handled in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing keeps every multiple of 50 in the lower group. For
        // example, 50 gives 49/50 = 0, while 51 gives 50/50 = 1. In the same way 400 gives 399/50
        // = 7 and stays here, 401 gives 400/50 = 8, and 457 gives 456/50 = 9. If the subtraction
        // were dropped, every fiftieth id would be routed one group too high.
        case 0:
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        case 1:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        case 2:
          return createBinding(component, view, localizedLayoutId, tag);
        case 3:
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        case 4:
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 6:
          return createBindingForLayouts301To350(component, view, localizedLayoutId, tag);
        // Group 7 is local ids 351 through 400. Every id in that range has its own case below, so
        // the inner default is reached only if a case is removed.
        case 7:
          // The inner switch checks the exact local id. The outer switch has only picked the block
          // of 50.
          switch(localizedLayoutId) {
            // Each case follows the same rule. The tag must be a String equal to the literal, and
            // any other value, including a tag of a different type, falls through to the throw.
            // Removing or renumbering a case without updating INTERNAL_LAYOUT_ID_LOOKUP would
            // change which layout that lookup value reaches.
            case 351: {
              // The comparison is equals, not a prefix or contains check. A tag for a longer
              // layout name that starts with this one, such as "layout_dashboard_service_view"
              // against "layout_dashboard_service_view_all", does not match.
              if("layout/layout_dashboard_service_tag_mapping_view_0".equals(tag)) {
                return new LayoutDashboardServiceTagMappingViewBindingImpl(component, view);
              }
              // The message names the layout this case expects and includes the received tag. A
              // mismatch is reported as an argument error, not as null, so the caller gets no
              // chance to try another mapper for this layout.
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_service_tag_mapping_view is invalid. Received: "));
            }
            case 352: {
              if("layout/layout_dashboard_service_view_0".equals(tag)) {
                return new LayoutDashboardServiceViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_service_view is invalid. Received: "));
            }
            case 353: {
              if("layout/layout_dashboard_service_view_all_0".equals(tag)) {
                return new LayoutDashboardServiceViewAllBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_service_view_all is invalid. Received: "));
            }
            case 354: {
              if("layout/layout_dbt_scheme_list_item_view_0".equals(tag)) {
                return new LayoutDbtSchemeListItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dbt_scheme_list_item_view is invalid. Received: "));
            }
            case 355: {
              if("layout/layout_dbt_service_list_item_view_0".equals(tag)) {
                return new app.databinding.DbtServiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dbt_service_list_item_view is invalid. Received: "));
            }
            case 356: {
              if("layout/layout_dialog_fragment_important_updates_0".equals(tag)) {
                return new LayoutDialogFragmentImportantUpdatesBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dialog_fragment_important_updates is invalid. Received: "));
            }
            case 357: {
              if("layout/layout_dialog_fragment_select_department_state_0".equals(tag)) {
                return new LayoutDialogFragmentSelectDepartmentStateBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dialog_fragment_select_department_state is invalid. Received: "));
            }
            case 358: {
              if("layout/layout_document_search_item_0".equals(tag)) {
                return new LayoutDocumentSearchItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_document_search_item is invalid. Received: "));
            }
            case 359: {
              if("layout/layout_error_0".equals(tag)) {
                return new app.databinding.ProgressOverlayBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_error is invalid. Received: "));
            }
            case 360: {
              if("layout/layout_explore_service_tabs_0".equals(tag)) {
                return new app.databinding.RadioGroupBinding8(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_explore_service_tabs is invalid. Received: "));
            }
            case 361: {
              if("layout/layout_filter_facet_entry_item_view_0".equals(tag)) {
                return new LayoutFilterFacetEntryItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_filter_facet_entry_item_view is invalid. Received: "));
            }
            case 362: {
              if("layout/layout_filter_facet_identifier_item_view_0".equals(tag)) {
                return new LayoutFilterFacetIdentifierItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_filter_facet_identifier_item_view is invalid. Received: "));
            }
            case 363: {
              if("layout/layout_financial_calculator_calculations_0".equals(tag)) {
                return new app.databinding.FinancialCalculatorCalculationsBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_financial_calculator_calculations is invalid. Received: "));
            }
            case 364: {
              if("layout/layout_financial_calculator_item_calculator_0".equals(tag)) {
                return new app.databinding.FinancialCalculatorBinding3(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_financial_calculator_item_calculator is invalid. Received: "));
            }
            case 365: {
              if("layout/layout_financial_calculator_item_header_0".equals(tag)) {
                return new app.databinding.CategoryNameBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_financial_calculator_item_header is invalid. Received: "));
            }
            case 366: {
              if("layout/layout_financial_calculator_maturity_details_0".equals(tag)) {
                return new app.databinding.RecyclerLayoutBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_financial_calculator_maturity_details is invalid. Received: "));
            }
            case 367: {
              if("layout/layout_financial_calculator_maturity_details_item_0".equals(tag)) {
                return new LayoutFinancialCalculatorMaturityDetailsItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_financial_calculator_maturity_details_item is invalid. Received: "));
            }
            case 368: {
              if("layout/layout_financial_calculator_report_0".equals(tag)) {
                return new app.databinding.ChartDashboardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_financial_calculator_report is invalid. Received: "));
            }
            case 369: {
              if("layout/layout_floating_bubble_timer_0".equals(tag)) {
                return new LayoutFloatingBubbleTimerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_floating_bubble_timer is invalid. Received: "));
            }
            case 370: {
              if("layout/layout_global_search_recent_item_view_0".equals(tag)) {
                return new LayoutGlobalSearchRecentItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_global_search_recent_item_view is invalid. Received: "));
            }
            case 371: {
              if("layout/layout_global_search_suggestion_item_0".equals(tag)) {
                return new LayoutGlobalSearchSuggestionItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_global_search_suggestion_item is invalid. Received: "));
            }
            case 372: {
              // The layout name here contains a double underscore. Both the tag literal and the
              // message use it as it stands, so a view must carry exactly that tag to bind.
              if("layout/layout_home__bottom_navigation_badge_0".equals(tag)) {
                return new LayoutHomeBottomNavigationBadgeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_home__bottom_navigation_badge is invalid. Received: "));
            }
            case 373: {
              if("layout/layout_home_bottom_navigation_0".equals(tag)) {
                return new app.databinding.BottomNavBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_home_bottom_navigation is invalid. Received: "));
            }
            case 374: {
              if("layout/layout_icon_and_bottom_title_0".equals(tag)) {
                return new app.databinding.NameUrlBinding3(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_icon_and_bottom_title is invalid. Received: "));
            }
            case 375: {
              if("layout/layout_important_updates_item_0".equals(tag)) {
                return new app.databinding.ImportantUpdateBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_important_updates_item is invalid. Received: "));
            }
            case 376: {
              if("layout/layout_income_tax_calculation_breakup_item_view_0".equals(tag)) {
                return new LayoutIncomeTaxCalculationBreakupItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_income_tax_calculation_breakup_item_view is invalid. Received: "));
            }
            case 377: {
              if("layout/layout_income_tax_calculation_report_item_view_0".equals(tag)) {
                return new LayoutIncomeTaxCalculationReportItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_income_tax_calculation_report_item_view is invalid. Received: "));
            }
            case 378: {
              if("layout/layout_income_tax_calculation_sub_report_item_view_0".equals(tag)) {
                return new LayoutIncomeTaxCalculationSubReportItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_income_tax_calculation_sub_report_item_view is invalid. Received: "));
            }
            case 379: {
              if("layout/layout_income_tax_date_picker_input_item_0".equals(tag)) {
                return new LayoutIncomeTaxDatePickerInputItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_income_tax_date_picker_input_item is invalid. Received: "));
            }
            case 380: {
              if("layout/layout_income_tax_drop_down_input_item_0".equals(tag)) {
                return new LayoutIncomeTaxDropDownInputItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_income_tax_drop_down_input_item is invalid. Received: "));
            }
            case 381: {
              if("layout/layout_income_tax_dropdown_item_0".equals(tag)) {
                return new LayoutIncomeTaxDropdownItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_income_tax_dropdown_item is invalid. Received: "));
            }
            case 382: {
              if("layout/layout_income_tax_dropdown_list_input_item_0".equals(tag)) {
                return new LayoutIncomeTaxDropdownListInputItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_income_tax_dropdown_list_input_item is invalid. Received: "));
            }
            case 383: {
              if("layout/layout_income_tax_edit_input_item_0".equals(tag)) {
                return new LayoutIncomeTaxEditInputItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_income_tax_edit_input_item is invalid. Received: "));
            }
            case 384: {
              if("layout/layout_income_tax_subcategory_list_item_0".equals(tag)) {
                return new LayoutIncomeTaxSubcategoryListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_income_tax_subcategory_list_item is invalid. Received: "));
            }
            case 385: {
              if("layout/layout_jp_device_item_view_0".equals(tag)) {
                return new app.databinding.DeviceListItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_jp_device_item_view is invalid. Received: "));
            }
            // The literal is matched exactly. The tag of layout_progress_error, handled at case
            // 393, never satisfies this case even though it ends in the same words.
            case 386: {
              if("layout/layout_login_required_view_0".equals(tag)) {
                return new app.databinding.LoginRegisterBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_login_required_view is invalid. Received: "));
            }
            case 387: {
              if("layout/layout_no_data_screen_0".equals(tag)) {
                return new app.databinding.ImportantUpdateContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_no_data_screen is invalid. Received: "));
            }
            case 388: {
              if("layout/layout_notification_center_item_0".equals(tag)) {
                return new app.databinding.NotificationItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_notification_center_item is invalid. Received: "));
            }
            case 389: {
              if("layout/layout_power_menu_header_0".equals(tag)) {
                return new LayoutPowerMenuHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_power_menu_header is invalid. Received: "));
            }
            case 390: {
              if("layout/layout_power_menu_item_0".equals(tag)) {
                return new LayoutPowerMenuItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_power_menu_item is invalid. Received: "));
            }
            case 391: {
              if("layout/layout_profile_image_and_initial_0".equals(tag)) {
                return new app.databinding.ImageProgressBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_profile_image_and_initial is invalid. Received: "));
            }
            case 392: {
              if("layout/layout_progress_and_error_webview_0".equals(tag)) {
                return new app.databinding.ProgressItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_progress_and_error_webview is invalid. Received: "));
            }
            case 393: {
              if("layout/layout_progress_error_0".equals(tag)) {
                return new app.databinding.LoaderCardBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_progress_error is invalid. Received: "));
            }
            case 394: {
              if("layout/layout_quick_service_item_0".equals(tag)) {
                return new app.databinding.ServiceItemBinding4(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_quick_service_item is invalid. Received: "));
            }
            case 395: {
              if("layout/layout_scheme_autocomplete_item_view_0".equals(tag)) {
                return new LayoutSchemeAutocompleteItemViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_scheme_autocomplete_item_view is invalid. Received: "));
            }
            case 396: {
              if("layout/layout_select_gender_tab_0".equals(tag)) {
                return new app.databinding.RadioGroupBinding6(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_select_gender_tab is invalid. Received: "));
            }
            case 397: {
              if("layout/layout_select_state_department_tag_item_0".equals(tag)) {
                return new LayoutSelectStateDepartmentTagItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_select_state_department_tag_item is invalid. Received: "));
            }
            // The layout name is spelled exactly as "row_item_catergory". The tag must use the
            // same spelling or this case throws.
            case 398: {
              if("layout/layout_service_dashboard_loading_shimmer_0".equals(tag)) {
                return new LayoutServiceDashboardLoadingShimmerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_service_dashboard_loading_shimmer is invalid. Received: "));
            }
            case 399: {
              if("layout/layout_service_directory_item_0".equals(tag)) {
                return new LayoutServiceDirectoryItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_service_directory_item is invalid. Received: "));
            }
            case 400: {
              if("layout/layout_service_tag_certificates_item_0".equals(tag)) {
                return new LayoutServiceTagCertificatesItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_service_tag_certificates_item is invalid. Received: "));
            }
            // This default is reached only if the outer group computed 7 but no inner case
            // matched. It leads to the null return below, not to an exception.
            default:
              break;
          }
          // A known layout whose local id has no case in its group comes back as null here. The
          // tag has still been checked for null above, so a null tag throws first.
          return null;
        // Group 8 is local ids 401 through 450, and every id in that range has a case. Like group
        // 7, its default is reached only if a case is missing.
        case 8:
          switch(localizedLayoutId) {
            case 401: {
              if("layout/layout_sheet_dialog_fragment_calculator_faq_0".equals(tag)) {
                return new LayoutSheetDialogFragmentCalculatorFaqBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_sheet_dialog_fragment_calculator_faq is invalid. Received: "));
            }
            case 402: {
              if("layout/layout_sheet_dialog_fragment_calculator_home_0".equals(tag)) {
                return new LayoutSheetDialogFragmentCalculatorHomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_sheet_dialog_fragment_calculator_home is invalid. Received: "));
            }
            case 403: {
              if("layout/layout_sheet_dialog_fragment_financial_calculator_0".equals(tag)) {
                return new app.databinding.FinancialCalculatorBinding4(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_sheet_dialog_fragment_financial_calculator is invalid. Received: "));
            }
            case 404: {
              if("layout/layout_sheet_dialog_fragment_income_tax_input_list_0".equals(tag)) {
                return new LayoutSheetDialogFragmentIncomeTaxInputListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_sheet_dialog_fragment_income_tax_input_list is invalid. Received: "));
            }
            case 405: {
              if("layout/layout_sheet_dialog_fragment_totp_0".equals(tag)) {
                return new LayoutSheetDialogFragmentTotpBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_sheet_dialog_fragment_totp is invalid. Received: "));
            }
            case 406: {
              if("layout/layout_single_banner_item_0".equals(tag)) {
                return new LayoutSingleBannerItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_single_banner_item is invalid. Received: "));
            }
            case 407: {
              if("layout/layout_toolbar_0".equals(tag)) {
                return new app.databinding.ToolbarBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_toolbar is invalid. Received: "));
            }
            case 408: {
              if("layout/layout_top_bar_with_search_0".equals(tag)) {
                return new app.databinding.ProfileHeaderBinding3(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_top_bar_with_search is invalid. Received: "));
            }
            case 409: {
              if("layout/layout_track_category_status_0".equals(tag)) {
                return new LayoutTrackCategoryStatusBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_track_category_status is invalid. Received: "));
            }
            case 410: {
              if("layout/layout_track_category_status_item_0".equals(tag)) {
                return new LayoutTrackCategoryStatusItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_track_category_status_item is invalid. Received: "));
            }
            case 411: {
              if("layout/layout_transaction_history_detail_item_0".equals(tag)) {
                return new LayoutTransactionHistoryDetailItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_transaction_history_detail_item is invalid. Received: "));
            }
            case 412: {
              if("layout/layout_transaction_list_item_0".equals(tag)) {
                return new LayoutTransactionListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_transaction_list_item is invalid. Received: "));
            }
            case 413: {
              if("layout/layout_transactions_item_0".equals(tag)) {
                return new LayoutTransactionsItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_transactions_item is invalid. Received: "));
            }
            case 414: {
              if("layout/load_more_loader_0".equals(tag)) {
                return new LoadMoreLoaderBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for load_more_loader is invalid. Received: "));
            }
            case 415: {
              if("layout/main_tab_item_0".equals(tag)) {
                return new MainTabItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for main_tab_item is invalid. Received: "));
            }
            case 416: {
              if("layout/might_need_document_shimmer_0".equals(tag)) {
                return new MightNeedDocumentShimmerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for might_need_document_shimmer is invalid. Received: "));
            }
            case 417: {
              if("layout/might_need_fetch_failure_0".equals(tag)) {
                return new MightNeedFetchFailureBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for might_need_fetch_failure is invalid. Received: "));
            }
            case 418: {
              if("layout/most_searched_header_item_layout_0".equals(tag)) {
                return new MostSearchedHeaderItemLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for most_searched_header_item_layout is invalid. Received: "));
            }
            case 419: {
              if("layout/most_searched_services_item_0".equals(tag)) {
                return new MostSearchedServicesItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for most_searched_services_item is invalid. Received: "));
            }
            case 420: {
              if("layout/new_service_shimmer_item_0".equals(tag)) {
                return new NewServiceShimmerItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for new_service_shimmer_item is invalid. Received: "));
            }
            case 421: {
              if("layout/newly_added_shimmer_0".equals(tag)) {
                return new NewlyAddedShimmerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for newly_added_shimmer is invalid. Received: "));
            }
            case 422: {
              if("layout/option_radio_0".equals(tag)) {
                return new app.databinding.CheckBoxBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for option_radio is invalid. Received: "));
            }
            case 423: {
              if("layout/popular_documents_shimmer_0".equals(tag)) {
                return new PopularDocumentsShimmerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for popular_documents_shimmer is invalid. Received: "));
            }
            case 424: {
              if("layout/popular_service_item_0".equals(tag)) {
                return new PopularServiceItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for popular_service_item is invalid. Received: "));
            }
            case 425: {
              if("layout/questions_0".equals(tag)) {
                return new app.databinding.RadioChoiceBinding2(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for questions is invalid. Received: "));
            }
            case 426: {
              if("layout/radio_button_view_0".equals(tag)) {
                return new RadioButtonViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for radio_button_view is invalid. Received: "));
            }
            case 427: {
              if("layout/recently_used_service_item_0".equals(tag)) {
                return createBindingByName("app.databinding.RecentlyUsedServiceItemBinding", component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for recently_used_service_item is invalid. Received: "));
            }
            case 428: {
              if("layout/recommended_service_item_0".equals(tag)) {
                return new RecommendedServiceItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for recommended_service_item is invalid. Received: "));
            }
            case 429: {
              if("layout/recyclerview_with_title_and_search_0".equals(tag)) {
                return new RecyclerviewWithTitleAndSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for recyclerview_with_title_and_search is invalid. Received: "));
            }
            case 430: {
              if("layout/row_item_all_service_0".equals(tag)) {
                return new RowItemAllServiceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for row_item_all_service is invalid. Received: "));
            }
            case 431: {
              if("layout/row_item_catergory_0".equals(tag)) {
                return new RowItemCatergoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for row_item_catergory is invalid. Received: "));
            }
            case 432: {
              if("layout/rv_fragment_item_0".equals(tag)) {
                return new RvFragmentItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for rv_fragment_item is invalid. Received: "));
            }
            case 433: {
              // For numbered layouts the final "_0" follows the name's own digit. So
              // rv_fragment_item_2 expects "rv_fragment_item_2_0", and "rv_fragment_item_2" alone
              // is rejected.
              if("layout/rv_fragment_item_2_0".equals(tag)) {
                return new RvFragmentItem2BindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for rv_fragment_item_2 is invalid. Received: "));
            }
            case 434: {
              if("layout/rv_fragment_item_3_0".equals(tag)) {
                return new RvFragmentItem3BindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for rv_fragment_item_3 is invalid. Received: "));
            }
            case 435: {
              if("layout/rv_fragment_item_5_0".equals(tag)) {
                return new RvFragmentItem5BindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for rv_fragment_item_5 is invalid. Received: "));
            }
            case 436: {
              if("layout/scheme_dashboard_toolbar_new_0".equals(tag)) {
                return new SchemeDashboardToolbarNewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for scheme_dashboard_toolbar_new is invalid. Received: "));
            }
            case 437: {
              if("layout/scheme_expanded_list_item_0".equals(tag)) {
                return new SchemeExpandedListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for scheme_expanded_list_item is invalid. Received: "));
            }
            case 438: {
              if("layout/scheme_result_item_0".equals(tag)) {
                return new app.databinding.ProfileCardBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for scheme_result_item is invalid. Received: "));
            }
            case 439: {
              if("layout/search_header_0".equals(tag)) {
                return new SearchHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for search_header is invalid. Received: "));
            }
            case 440: {
              if("layout/see_all_item_0".equals(tag)) {
                return new SeeAllItemBinding(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for see_all_item is invalid. Received: "));
            }
            case 441: {
              if("layout/see_all_item_services_0".equals(tag)) {
                return new SeeAllItemServicesBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for see_all_item_services is invalid. Received: "));
            }
            case 442: {
              if("layout/shimmer_explore_categoires_0".equals(tag)) {
                return new ShimmerExploreCategoiresBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for shimmer_explore_categoires is invalid. Received: "));
            }
            case 443: {
              if("layout/shimmer_home_explore_0".equals(tag)) {
                return new ShimmerHomeExploreBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for shimmer_home_explore is invalid. Received: "));
            }
            case 444: {
              if("layout/shimmer_layout_govstore_app_listings_0".equals(tag)) {
                return new ShimmerLayoutGovstoreAppListingsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for shimmer_layout_govstore_app_listings is invalid. Received: "));
            }
            case 445: {
              if("layout/sort_filter_all_services_0".equals(tag)) {
                return new app.databinding.RadioGroupBinding5(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for sort_filter_all_services is invalid. Received: "));
            }
            case 446: {
              if("layout/state_fragment_toolbar_0".equals(tag)) {
                return new StateFragmentToolbarBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for state_fragment_toolbar is invalid. Received: "));
            }
            case 447: {
              if("layout/state_service_item_shimmer_0".equals(tag)) {
                return new app.databinding.ServiceItemBinding5(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for state_service_item_shimmer is invalid. Received: "));
            }
            case 448: {
              // As with the other numbered layouts, the expected tag is "sub_service_item_1_0". It
              // is the name with its digit, followed by the "_0" suffix.
              if("layout/sub_service_item_1_0".equals(tag)) {
                return new SubServiceItem1BindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for sub_service_item_1 is invalid. Received: "));
            }
            case 449: {
              if("layout/sub_service_item_2_0".equals(tag)) {
                return new SubServiceItem2BindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for sub_service_item_2 is invalid. Received: "));
            }
            case 450: {
              if("layout/text_item_layout_0".equals(tag)) {
                return new TextItemLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for text_item_layout is invalid. Received: "));
            }
            default:
              break;
          }
          return null;
        // Group 9 covers local ids 451 through 500, but cases exist only up to 457. Ids 458
        // through 500 reach the inner default and return null.
        case 9:
          switch(localizedLayoutId) {
            case 451: {
              if("layout/title_and_description_dialog_0".equals(tag)) {
                return new TitleAndDescriptionDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for title_and_description_dialog is invalid. Received: "));
            }
            case 452: {
              if("layout/toolbar_new_0".equals(tag)) {
                return new app.databinding.ProfileEditBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for toolbar_new is invalid. Received: "));
            }
            case 453: {
              if("layout/toolbar_service_dashboard_0".equals(tag)) {
                return new ToolbarServiceDashboardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for toolbar_service_dashboard is invalid. Received: "));
            }
            case 454: {
              if("layout/trending_document_fetch_failure_0".equals(tag)) {
                return new TrendingDocumentFetchFailureBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for trending_document_fetch_failure is invalid. Received: "));
            }
            case 455: {
              if("layout/unsubscribe_item_0".equals(tag)) {
                return new UnsubscribeItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for unsubscribe_item is invalid. Received: "));
            }
            case 456: {
              if("layout/view_all_services_item_0".equals(tag)) {
                return new ViewAllServicesItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for view_all_services_item is invalid. Received: "));
            }
            // 457 is the highest local id with a case. It matches the capacity given to
            // INTERNAL_LAYOUT_ID_LOOKUP.
            case 457: {
              if("layout/whats_new_item_0".equals(tag)) {
                return new WhatsNewItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for whats_new_item is invalid. Received: "));
            }
            // This default is reached for local ids 458 through 500.
            default:
              break;
          }
          // A null return here means "no binding for this id". The view's tag has already been
          // checked for null by this point.
          return null;
        // Group 10 and above corresponds to local ids 501 and higher. No branch handles those ids,
        // so they fall through to the final null.
        default:
          break;
      }
    }
    // Reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP and for local ids above 500. A
    // null result tells the DataBinderMapper caller that this mapper has no binding for the
    // layout.
    return null;
  }

  /**
   * Generated data binder mapper: turns a layout id and its tagged root view
   * into the matching binding class.
   */


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This check must stay ahead of the views[0] read below. A null or empty array returns
        // null, the same result as an unmapped layout id, so callers cannot tell the two cases
        // apart.
        if(views == null || views.length == 0) {
            return null;
        }
        // SparseIntArray.get returns 0 for an id with no entry, so 0 means this mapper does not
        // handle the layout. Every stored local index must therefore be positive, or the > 0 test
        // below would treat it as unmapped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view's tag is inspected. The other views in the array go to the
            // binding constructor without a tag check.
            final Object tag = views[0].getTag();
            // A root with no tag is treated as a programming error and throws rather than
            // returning null. createLayoutBinding has no such check; there a null tag fails the
            // equals test and ends in IllegalArgumentException instead.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Index 117 is the only case on this path. Any other positive index falls out of the
            // switch and returns null without the tag being compared.
            switch(localizedLayoutId) {
                case  117: {
                    // The literal is on the left of equals, so a tag that is not a String just
                    // fails the comparison instead of throwing. The match is exact, including the
                    // "layout/" prefix and "_0" suffix.
                    if ("layout/filter_view_0".equals(tag)) {
                        // A new binding is built on every call. The class name does not follow the
                        // layout name (filter_view gives RecyclerChipBinding), so trace a layout
                        // to its binding by the tag string, not by the class name.
                        return new RecyclerChipBinding(component, views);
                    }
                    // A tag that names a different layout than the one the index stands for is
                    // rejected with an exception rather than a null result.
                    throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for filter_view is invalid. Received: "));
                }
            }
        }
        // Reached for unmapped ids and for mapped indexes with no case. Null here means this
        // mapper produces no binding; it is not reported as an error.
        return null;
    }

    /** Creates the binding for a local layout index after checking the root view's tag. */
    public static ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // layoutId here is a local index from 1 to 50, not a layout resource id. Any other value
        // matches no case and returns null without looking at the tag. Neither view nor tag is
        // checked for null before use.
        switch(layoutId) {
            // Indexes run from 1 to 50 in alphabetical order of layout name, action_bar_ before
            // activity_. The index is what callers pass in, so renumbering a case changes which
            // binding every existing caller receives.
            case  1: {
                // A null tag also reaches this point. The literal's equals returns false for null,
                // so the result is the IllegalArgumentException below, not a NullPointerException.
                if ("layout/action_bar_my_scheme_layout_0".equals(tag)) {
                    return new HeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for action_bar_my_scheme_layout is invalid. Received: "));
            }
            case  2: {
                if ("layout/action_bar_view_all_service_layout_0".equals(tag)) {
                    return new HomeHeaderBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for action_bar_view_all_service_layout is invalid. Received: "));
            }
            case  3: {
                if ("layout/activity_about_us_web_view_0".equals(tag)) {
                    return new ActivityAboutUsWebViewBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_about_us_web_view is invalid. Received: "));
            }
            case  4: {
                if ("layout/activity_account_recovery_ne_0".equals(tag)) {
                    // FragmentContainerBinding2, 4, 6, 8 and FragmentContainerBindingImpl are
                    // separate classes for separate layouts (cases 4, 18, 32, 25 and 26). All of
                    // them return as ViewDataBinding, so swapping one for another between cases
                    // still compiles.
                    return new FragmentContainerBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_account_recovery_ne is invalid. Received: "));
            }
            case  5: {
                if ("layout/activity_add_alternate_email_0".equals(tag)) {
                    return new InputFormBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_add_alternate_email is invalid. Received: "));
            }
            case  6: {
                if ("layout/activity_add_alternate_mobile_0".equals(tag)) {
                    return new NextInputBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_add_alternate_mobile is invalid. Received: "));
            }
            case  7: {
                if ("layout/activity_all_scheme_list_0".equals(tag)) {
                    // MySchemeBinding, MySchemeBinding2, 3 and 4 belong to four different layouts
                    // (cases 44, 7, 10 and 50). The numeric suffix does not follow the case order.
                    return new MySchemeBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_all_scheme_list is invalid. Received: "));
            }
            case  8: {
                if ("layout/activity_application_details_0".equals(tag)) {
                    return createBindingByName("app.databinding.ApplicationDetailsBinding2", component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_application_details is invalid. Received: "));
            }
            case  9: {
                if ("layout/activity_application_list_0".equals(tag)) {
                    return new SchemeAvailedBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_application_list is invalid. Received: "));
            }
            case  10: {
                if ("layout/activity_applied_services_0".equals(tag)) {
                    return new MySchemeBinding3(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_applied_services is invalid. Received: "));
            }
            case  11: {
                if ("layout/activity_authentication_0".equals(tag)) {
                    return new AppLockBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_authentication is invalid. Received: "));
            }
            case  12: {
                if ("layout/activity_browse_web_0".equals(tag)) {
                    return new AppbarHostBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_browse_web is invalid. Received: "));
            }
            case  13: {
                if ("layout/activity_change_mpin_flow_0".equals(tag)) {
                    return new FragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_change_mpin_flow is invalid. Received: "));
            }
            case  14: {
                if ("layout/activity_common_web_0".equals(tag)) {
                    // WebViewScreenBinding is for activity_common_web, and WebViewScreenBinding2
                    // is for activity_isl_chat_bot_web_view (case 29). The two are not
                    // interchangeable.
                    return new WebViewScreenBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_common_web is invalid. Received: "));
            }
            case  15: {
                if ("layout/activity_common_web_test_0".equals(tag)) {
                    return new ContinueButtonsBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_common_web_test is invalid. Received: "));
            }
            case  16: {
                if ("layout/activity_dbt_scheme_0".equals(tag)) {
                    return new ToolbarScreenBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_dbt_scheme is invalid. Received: "));
            }
            case  17: {
                if ("layout/activity_device_details_0".equals(tag)) {
                    return createBindingByName("app.databinding.DeviceDetailsBinding2", component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_device_details is invalid. Received: "));
            }
            case  18: {
                if ("layout/activity_torvolin_docs_view_new_0".equals(tag)) {
                    return new FragmentContainerBinding4(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_torvolin_docs_view_new is invalid. Received: "));
            }
            case  19: {
                if ("layout/activity_torvolin_web_0".equals(tag)) {
                    return new WebViewWithIncludesBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_torvolin_web is invalid. Received: "));
            }
            case  20: {
                if ("layout/activity_document_issuers_0".equals(tag)) {
                    return new IssuerListBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_document_issuers is invalid. Received: "));
            }
            case  21: {
                if ("layout/activity_documents_details_0".equals(tag)) {
                    return new TorvolinLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_documents_details is invalid. Received: "));
            }
            case  22: {
                if ("layout/activity_dummy_0".equals(tag)) {
                    // This class name does not follow the layout name; activity_dummy maps to
                    // FilterViewBinding3. The tag string is the only link between a case and its
                    // layout.
                    return new FilterViewBinding3(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_dummy is invalid. Received: "));
            }
            case  23: {
                if ("layout/activity_eula_0".equals(tag)) {
                    return new in.gov.norbelix.negd.g2c.databinding.ActivityEulaBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_eula is invalid. Received: "));
            }
            case  24: {
                if ("layout/activity_filters_0".equals(tag)) {
                    return new ListScreenBinding11(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_filters is invalid. Received: "));
            }
            case  25: {
                if ("layout/activity_forgot_mpin_flow_0".equals(tag)) {
                    return new FragmentContainerBinding8(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_forgot_mpin_flow is invalid. Received: "));
            }
            case  26: {
                if ("layout/activity_fragment_container_0".equals(tag)) {
                    return new FragmentContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_fragment_container is invalid. Received: "));
            }
            case  27: {
                if ("layout/activity_global_search_new_0".equals(tag)) {
                    return new MySchemeScreenBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_global_search_new is invalid. Received: "));
            }
            case  28: {
                if ("layout/activity_home_dashboard_0".equals(tag)) {
                    return new ActivityHomeDashboardBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_home_dashboard is invalid. Received: "));
            }
            case  29: {
                if ("layout/activity_isl_chat_bot_web_view_0".equals(tag)) {
                    return new WebViewScreenBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_isl_chat_bot_web_view is invalid. Received: "));
            }
            case  30: {
                if ("layout/activity_issuer_category_0".equals(tag)) {
                    return new FilterBarBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_issuer_category is invalid. Received: "));
            }
            case  31: {
                if ("layout/activity_j_p_device_list_0".equals(tag)) {
                    return new TorvoLinBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_j_p_device_list is invalid. Received: "));
            }
            case  32: {
                if ("layout/activity_nav_graph_host_0".equals(tag)) {
                    return new FragmentContainerBinding6(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_nav_graph_host is invalid. Received: "));
            }
            case  33: {
                if ("layout/activity_notification_center_0".equals(tag)) {
                    return new ErrorAppBarListBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_notification_center is invalid. Received: "));
            }
            case  34: {
                if ("layout/activity_on_boarding_0".equals(tag)) {
                    return new ViewPagerLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_on_boarding is invalid. Received: "));
            }
            case  35: {
                if ("layout/activity_other_device_details_0".equals(tag)) {
                    return new TorvoLinProfileBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_other_device_details is invalid. Received: "));
            }
            case  36: {
                if ("layout/activity_pin_0".equals(tag)) {
                    // activity_pin maps to AppLockMpinBindingImpl, while activity_authentication
                    // (case 11) maps to AppLockBinding. These are two distinct classes for two
                    // layouts.
                    return new AppLockMpinBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_pin is invalid. Received: "));
            }
            case  37: {
                if ("layout/activity_profile_0".equals(tag)) {
                    return new ProfileDetailsBinding3(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_profile is invalid. Received: "));
            }
            case  38: {
                if ("layout/activity_scanner_0".equals(tag)) {
                    return new ScanPreviewBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_scanner is invalid. Received: "));
            }
            case  39: {
                if ("layout/activity_schema_filter_0".equals(tag)) {
                    return new TorvolinFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_schema_filter is invalid. Received: "));
            }
            case  40: {
                if ("layout/activity_scheme_dashboard_expanded_0".equals(tag)) {
                    return new SearchScreenBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_scheme_dashboard_expanded is invalid. Received: "));
            }
            case  41: {
                if ("layout/activity_scheme_details_0".equals(tag)) {
                    return new TwoButtonBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_scheme_details is invalid. Received: "));
            }
            case  42: {
                if ("layout/activity_scheme_list_0".equals(tag)) {
                    return new MySchemeScreenBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_scheme_list is invalid. Received: "));
            }
            case  43: {
                if ("layout/activity_service_list_0".equals(tag)) {
                    return new SchemeListBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_service_list is invalid. Received: "));
            }
            case  44: {
                if ("layout/activity_services_list_0".equals(tag)) {
                    return new MySchemeBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_services_list is invalid. Received: "));
            }
            case  45: {
                if ("layout/activity_side_menu_new_0".equals(tag)) {
                    return new FragmentHostBinding2(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_side_menu_new is invalid. Received: "));
            }
            case  46: {
                if ("layout/activity_splash_new_0".equals(tag)) {
                    return new VideoBannerBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_splash_new is invalid. Received: "));
            }
            case  47: {
                if ("layout/activity_states_0".equals(tag)) {
                    return new ShimmerListLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_states is invalid. Received: "));
            }
            case  48: {
                if ("layout/activity_stats_0".equals(tag)) {
                    return new ToolbarLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_stats is invalid. Received: "));
            }
            case  49: {
                if ("layout/activity_support_chat_0".equals(tag)) {
                    return new ChatScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_support_chat is invalid. Received: "));
            }
            case  50: {
                if ("layout/activity_transaction_detail_0".equals(tag)) {
                    return new MySchemeBinding4(component, view);
                }
                throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_transaction_detail is invalid. Received: "));
            }
        }
        // Reached only when the index is outside 1 to 50. In that case no tag comparison happens
        // and no exception is thrown.
        return null;
    }

  /**
   * Maps data-binding layout ids to their binding classes. Each handled id ties together three
   * things: the case number, the root-tag string checked for it and the binding class built for it.
   * If one changes without the other two, a view either throws or is given a binding of an unrelated
   * class.
   */

  // Creates the binding for layout ids 51 to 100 after checking the view's tag; null for other ids.
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each id from 51 to 100 has exactly one case. No case falls through, because every one either
    // returns a new binding or throws.
    switch (layoutId) {
      case 51: {
        // The string literal is the receiver of equals, so a null tag is compared rather than
        // dereferenced. It reaches the throw below instead of raising a NullPointerException. Only
        // the tag ending in "_0" matches. A root view carrying any other suffix for the same
        // layout name is rejected as well.
        if ("layout/activity_under_maintenance_0".equals(tag)) {
          return new LoadingButtonBinding(component, view);
        }
        // A known id with a non-matching tag is an error, not a fallback to null. The view did not
        // come from the layout this id names, so the mismatch is reported instead of building a
        // binding over a different view hierarchy. The received tag is passed along with the
        // message so it can appear in the exception text.
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_under_maintenance is invalid. Received: "));
      }
      case 52: {
        if ("layout/activity_verify_mpin_new_0".equals(tag)) {
          return new FragmentHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_verify_mpin_new is invalid. Received: "));
      }
      case 53: {
        if ("layout/activity_view_all_services_0".equals(tag)) {
          return new ServicesScreenBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_view_all_services is invalid. Received: "));
      }
      case 54: {
        if ("layout/add_more_item_0".equals(tag)) {
          // Received and sent chat items use separate ids, tags and binding classes. Passing a
          // view from one layout under the other's id throws rather than producing a binding.
          return new SingleLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for add_more_item is invalid. Received: "));
      }
      case 55: {
        if ("layout/add_suggestion_dialog_0".equals(tag)) {
          return new app.databinding.AddSuggestionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for add_suggestion_dialog is invalid. Received: "));
      }
      case 56: {
        if ("layout/addsubprofile_inputfield_0".equals(tag)) {
          return new TextInputFieldBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for addsubprofile_inputfield is invalid. Received: "));
      }
      case 57: {
        if ("layout/all_service_header_view_0".equals(tag)) {
          return new AppBarBinding4(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for all_service_header_view is invalid. Received: "));
      }
      case 58: {
        if ("layout/appbar_torvolin_view_0".equals(tag)) {
          return new AppBarBinding6(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for appbar_torvolin_view is invalid. Received: "));
      }
      case 59: {
        if ("layout/appbar_reset_view_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for appbar_reset_view is invalid. Received: "));
      }
      case 60: {
        if ("layout/appbar_with_right_drawble_0".equals(tag)) {
          return new AppBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for appbar_with_right_drawble is invalid. Received: "));
      }
      case 61: {
        if ("layout/applied_service_item_0".equals(tag)) {
          return new ProfileHeaderBinding5(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for applied_service_item is invalid. Received: "));
      }
      case 62: {
        if ("layout/applied_services_item_0".equals(tag)) {
          return new HelpCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for applied_services_item is invalid. Received: "));
      }
      case 63: {
        if ("layout/aqi_enable_location_0".equals(tag)) {
          return new ImageChipBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for aqi_enable_location is invalid. Received: "));
      }
      case 64: {
        if ("layout/aqi_shimmer_0".equals(tag)) {
          return new ShimmerKnobBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for aqi_shimmer is invalid. Received: "));
      }
      case 65: {
        if ("layout/banner_item_0".equals(tag)) {
          return new CardImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for banner_item is invalid. Received: "));
      }
      case 66: {
        if ("layout/banner_item_new_0".equals(tag)) {
          return new ImageCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for banner_item_new is invalid. Received: "));
      }
      case 67: {
        if ("layout/banner_list_item_view_0".equals(tag)) {
          return new ImageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for banner_list_item_view is invalid. Received: "));
      }
      case 68: {
        if ("layout/bookmarked_scheme_item_0".equals(tag)) {
          return new LabelPairBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bookmarked_scheme_item is invalid. Received: "));
      }
      case 69: {
        if ("layout/bookmarked_service_item_0".equals(tag)) {
          return createBindingByName("app.databinding.BookmarkedServiceItemBinding", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bookmarked_service_item is invalid. Received: "));
      }
      case 70: {
        if ("layout/bottom_loader_view_0".equals(tag)) {
          return new ProgressLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bottom_loader_view is invalid. Received: "));
      }
      case 71: {
        if ("layout/bottom_sheet_delete_accont_0".equals(tag)) {
          return new ProgressChipBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bottom_sheet_delete_accont is invalid. Received: "));
      }
      case 72: {
        if ("layout/bottom_sheet_delete_document_0".equals(tag)) {
          return new DocumentItemBinding4(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bottom_sheet_delete_document is invalid. Received: "));
      }
      case 73: {
        if ("layout/bottom_sheet_dialog_with_list_0".equals(tag)) {
          return new RecyclerSectionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bottom_sheet_dialog_with_list is invalid. Received: "));
      }
      case 74: {
        if ("layout/bottom_sheet_dialog_with_state_contact_list_0".equals(tag)) {
          return new RecyclerListBinding8(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bottom_sheet_dialog_with_state_contact_list is invalid. Received: "));
      }
      case 75: {
        if ("layout/bottom_sheet_filter_facet_layout_0".equals(tag)) {
          return new ChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bottom_sheet_filter_facet_layout is invalid. Received: "));
      }
      case 76: {
        if ("layout/calculator_dropdown_layout_0".equals(tag)) {
          return new AmountInputBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_dropdown_layout is invalid. Received: "));
      }
      case 77: {
        if ("layout/calculator_min_max_layout_0".equals(tag)) {
          return new AmountLabelBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_min_max_layout is invalid. Received: "));
      }
      case 78: {
        if ("layout/calculator_slider_layout_0".equals(tag)) {
          return new CalculatorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_slider_layout is invalid. Received: "));
      }
      case 79: {
        if ("layout/calculator_slider_layout_seekbar_usage_0".equals(tag)) {
          return new CalculatorBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_slider_layout_seekbar_usage is invalid. Received: "));
      }
      case 80: {
        if ("layout/calculator_subcategories_view_layout_0".equals(tag)) {
          return new SubcategoryBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_subcategories_view_layout is invalid. Received: "));
      }
      case 81: {
        if ("layout/calculator_tab_for_edit_layout_0".equals(tag)) {
          return new ValueCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_tab_for_edit_layout is invalid. Received: "));
      }
      case 82: {
        if ("layout/calculator_title_list_layout_0".equals(tag)) {
          return new LabelDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_title_list_layout is invalid. Received: "));
      }
      case 83: {
        if ("layout/calculator_title_with_desc_layout_0".equals(tag)) {
          return new LabelDescriptionBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator_title_with_desc_layout is invalid. Received: "));
      }
      case 84: {
        if ("layout/card_join_the_movement_0".equals(tag)) {
          return new JoinTheMovementStatBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for card_join_the_movement is invalid. Received: "));
      }
      case 85: {
        if ("layout/categories_item_0".equals(tag)) {
          return createBindingByName("app.databinding.CategoryItemBinding3", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for categories_item is invalid. Received: "));
      }
      case 86: {
        if ("layout/category_item_shimmer_0".equals(tag)) {
          return new ItemStateLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for category_item_shimmer is invalid. Received: "));
      }
      case 87: {
        if ("layout/chat_message_item_received_new_0".equals(tag)) {
          return createBindingByName("app.databinding.ChatItemBinding2", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for chat_message_item_received_new is invalid. Received: "));
      }
      case 88: {
        if ("layout/chat_message_item_sent_new_0".equals(tag)) {
          return createBindingByName("app.databinding.ChatItemBindingImpl", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for chat_message_item_sent_new is invalid. Received: "));
      }
      case 89: {
        if ("layout/chip_0".equals(tag)) {
          return new ChipBinding6(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for chip is invalid. Received: "));
      }
      case 90: {
        if ("layout/chip_service_details_category_0".equals(tag)) {
          return new ChipBinding8(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for chip_service_details_category is invalid. Received: "));
      }
      case 91: {
        if ("layout/content_main_0".equals(tag)) {
          return new RadioGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for content_main is invalid. Received: "));
      }
      case 92: {
        if ("layout/custom_dialog_fragment_layout_0".equals(tag)) {
          return new ButtonsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for custom_dialog_fragment_layout is invalid. Received: "));
      }
      case 93: {
        if ("layout/custom_dialog_view_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for custom_dialog_view is invalid. Received: "));
      }
      case 94: {
        if ("layout/daialog_choose_department_0".equals(tag)) {
          return new ChooseDepartmentDialogBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for daialog_choose_department is invalid. Received: "));
      }
      case 95: {
        if ("layout/delete_subprofile_popup_0".equals(tag)) {
          return new FontSizeSettingsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for delete_subprofile_popup is invalid. Received: "));
      }
      case 96: {
        if ("layout/demo_layout_0".equals(tag)) {
          return new TorvoLinDetailBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for demo_layout is invalid. Received: "));
      }
      case 97: {
        if ("layout/description_and_2_button_balloon_0".equals(tag)) {
          return new ChipPairBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for description_and_2_button_balloon is invalid. Received: "));
      }
      case 98: {
        if ("layout/dialog_audio_recording_0".equals(tag)) {
          return new HomeContentBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_audio_recording is invalid. Received: "));
      }
      case 99: {
        if ("layout/dialog_bottom_sheet_quick_service_0".equals(tag)) {
          return new QuickServiceLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_bottom_sheet_quick_service is invalid. Received: "));
      }
      case 100: {
        if ("layout/dialog_choose_font_0".equals(tag)) {
          return new FontSizeSelectorBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_choose_font is invalid. Received: "));
      }
      // Ids outside 51 to 100 never throw here. Null is the only signal that this method has no
      // binding for the id, so callers must check for it before use.
      default:
        return null;
    }
  }

  /**
   * Maps a layout id and the tag read from that layout's root view to the binding class generated
   * for it. Each id from 101 to 150 is paired with exactly one layout name and one binding class.
   * The class names do not follow the layout names, so the pairing holds only through the case
   * labels below.
   */
  /**
   * Returns null for any layout id outside 101 to 150. Throws IllegalArgumentException when the id
   * is known but the tag does not match the expected layout. A caller must therefore tell "not
   * handled here" (null) apart from "wrong view for this id" (exception).
   */
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The id alone picks the case. The tag is then checked against the single layout that id
    // belongs to, so a view inflated from another layout cannot be bound by reusing a known id.
    switch (layoutId) {
        // Every case below has the same shape: compare the tag with "layout/<name>_0", build the
        // binding on a match, otherwise throw. A new layout needs a new id and its own case in
        // this shape.
        case  101: {
          // The literal is the receiver of equals, so a null or non-String tag simply fails the
          // match and falls through to the throw instead of causing a NullPointerException. The
          // comparison is exact and case-sensitive, including the "layout/" prefix and the "_0"
          // suffix.
          if ("layout/dialog_choose_service_0".equals(tag)) {
            return new SupportOptionsBindingImpl(bindingComponent, view);
          }
          // The received tag is passed first and the fixed message second. Every case keeps this
          // argument order. The message names the layout the id expects, not the layout that was
          // received.
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_choose_service is invalid. Received: "));
        }
        case  102: {
          if ("layout/dialog_contacts_0".equals(tag)) {
            // The binding class name does not match the layout name here. Going by the class name
            // alone would pair this layout with the wrong binding.
            return new FontSizeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_contacts is invalid. Received: "));
        }
        case  103: {
          if ("layout/dialog_icon_and_end_icon_list_0".equals(tag)) {
            return new CardHeaderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_icon_and_end_icon_list is invalid. Received: "));
        }
        case  104: {
          if ("layout/dialog_logout_new_0".equals(tag)) {
            return new FontSizeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_logout_new is invalid. Received: "));
        }
        case  105: {
          if ("layout/dialog_permission_concent_0".equals(tag)) {
            return new ChipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_permission_concent is invalid. Received: "));
        }
        case  106: {
          if ("layout/dialog_radio_options_0".equals(tag)) {
            return new FontSizeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_radio_options is invalid. Received: "));
        }
        case  107: {
          if ("layout/dialog_select_notification_type_0".equals(tag)) {
            return new DialogSelectNotificationTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_select_notification_type is invalid. Received: "));
        }
        case  108: {
          if ("layout/dialog_service_directory_filter_0".equals(tag)) {
            return new FilterChipsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_service_directory_filter is invalid. Received: "));
        }
        case  109: {
          if ("layout/dialog_set_mpin_0".equals(tag)) {
            // Like the other dialog layouts, this one is bound by its exact tag. Reusing the id
            // for a layout with a different root tag ends in the exception below.
            return new EditFormBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_set_mpin is invalid. Received: "));
        }
        case  110: {
          if ("layout/dialog_signal_sudhar_0".equals(tag)) {
            return new DetailCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_signal_sudhar is invalid. Received: "));
        }
        case  111: {
          if ("layout/dialog_state_selection_0".equals(tag)) {
            return new ListItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog_state_selection is invalid. Received: "));
        }
        case  112: {
          if ("layout/digi_item_parent_category_0".equals(tag)) {
            return createBindingByName("app.databinding.ExploreCategoryBinding2", bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for digi_item_parent_category is invalid. Received: "));
        }
        case  113: {
          if ("layout/dummy_service_item_0".equals(tag)) {
            return new ServiceItemBinding7(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dummy_service_item is invalid. Received: "));
        }
        case  114: {
          if ("layout/dynamic_form_list_item_0".equals(tag)) {
            return new CardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dynamic_form_list_item is invalid. Received: "));
        }
        case  115: {
          if ("layout/explore_documents_failed_0".equals(tag)) {
            return new RetryErrorBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for explore_documents_failed is invalid. Received: "));
        }
        case  116: {
          if ("layout/explore_scheme_category_item_0".equals(tag)) {
            return new TextPairBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for explore_scheme_category_item is invalid. Received: "));
        }
        // This is the only case that hands the binding an array of root views rather than a single
        // view.
        case  117: {
          if ("layout/filter_view_0".equals(tag)) {
            // The single view is wrapped in a one-element array because this binding's constructor
            // takes its roots as an array. Passing the bare view as the other cases do would not
            // match that constructor.
            return new RecyclerChipBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for filter_view is invalid. Received: "));
        }
        case  118: {
          if ("layout/flagship_service_shimmer_item_0".equals(tag)) {
            return new CardLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for flagship_service_shimmer_item is invalid. Received: "));
        }
        case  119: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new AboutAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_about_us is invalid. Received: "));
        }
        case  120: {
          if ("layout/fragment_accessibility_settings_0".equals(tag)) {
            return new FragmentAccessibilitySettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_accessibility_settings is invalid. Received: "));
        }
        case  121: {
          if ("layout/fragment_account_recovery_0".equals(tag)) {
            return new AccountOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_account_recovery is invalid. Received: "));
        }
        case  122: {
          if ("layout/fragment_account_recovery_alternate_0".equals(tag)) {
            return new OtpScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_account_recovery_alternate is invalid. Received: "));
        }
        case  123: {
          if ("layout/fragment_account_recovery_email_or_phone_0".equals(tag)) {
            return new ContactFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_account_recovery_email_or_phone is invalid. Received: "));
        }
        case  124: {
          if ("layout/fragment_account_settings_0".equals(tag)) {
            return new SettingsMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_account_settings is invalid. Received: "));
        }
        case  125: {
          if ("layout/fragment_add_alternate_number_0".equals(tag)) {
            return new ActionButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_add_alternate_number is invalid. Received: "));
        }
        case  126: {
          if ("layout/fragment_add_email_0".equals(tag)) {
            return new NavigationInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_add_email is invalid. Received: "));
        }
        case  127: {
          if ("layout/fragment_add_sub_profile_0".equals(tag)) {
            return new AddSubProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_add_sub_profile is invalid. Received: "));
        }
        case  128: {
          if ("layout/fragment_all_services_list_0".equals(tag)) {
            return new NoDataListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_all_services_list is invalid. Received: "));
        }
        case  129: {
          if ("layout/fragment_applied_schemes_0".equals(tag)) {
            return new SearchListBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_applied_schemes is invalid. Received: "));
        }
        case  130: {
          if ("layout/fragment_assets_sold_list_0".equals(tag)) {
            // The class name suggests a calculator, but it is bound to the assets-sold list
            // layout. The switch, not the name, decides the pairing.
            return new CalculatorBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_assets_sold_list is invalid. Received: "));
        }
        case  131: {
          if ("layout/fragment_biometric_login_0".equals(tag)) {
            return createBindingByName("app.databinding.LoginBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_biometric_login is invalid. Received: "));
        }
        case  132: {
          if ("layout/fragment_bookmarked_services_0".equals(tag)) {
            return new ListWithAppBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_bookmarked_services is invalid. Received: "));
        }
        case  133: {
          if ("layout/fragment_categories_0".equals(tag)) {
            return new FragmentCategoriesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_categories is invalid. Received: "));
        }
        case  134: {
          if ("layout/fragment_change_mpin_0".equals(tag)) {
            return createBindingByName("app.databinding.ChangeMpinBinding2", bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_change_mpin is invalid. Received: "));
        }
        case  135: {
          if ("layout/fragment_change_registered_mobile_0".equals(tag)) {
            return new EmailFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_change_registered_mobile is invalid. Received: "));
        }
        case  136: {
          if ("layout/fragment_dark_mode_0".equals(tag)) {
            return new RadioBackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_dark_mode is invalid. Received: "));
        }
        case  137: {
          if ("layout/fragment_dbt_scheme_details_0".equals(tag)) {
            return new CydaRelDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_dbt_scheme_details is invalid. Received: "));
        }
        case  138: {
          if ("layout/fragment_dbt_scheme_list_0".equals(tag)) {
            return new ListScreenBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_dbt_scheme_list is invalid. Received: "));
        }
        case  139: {
          if ("layout/fragment_dialog_bottom_sheet_layout_0".equals(tag)) {
            return new BannerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_dialog_bottom_sheet_layout is invalid. Received: "));
        }
        case  140: {
          if ("layout/fragment_dialog_capital_gain_calculator_0".equals(tag)) {
            // Two calculator layouts, ids 140 and 141, map to two different binding classes.
            // Swapping the ids would build the wrong class for each layout.
            return new CalculatorBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_dialog_capital_gain_calculator is invalid. Received: "));
        }
        case  141: {
          if ("layout/fragment_dialog_income_tax_calculator_0".equals(tag)) {
            return new CalculatorTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_dialog_income_tax_calculator is invalid. Received: "));
        }
        case  142: {
          if ("layout/fragment_torvolin_entry_0".equals(tag)) {
            return new FragmentHostBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_torvolin_entry is invalid. Received: "));
        }
        case  143: {
          if ("layout/fragment_torvolin_login_signup_0".equals(tag)) {
            return new SignInUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_torvolin_login_signup is invalid. Received: "));
        }
        case  144: {
          if ("layout/fragment_digipin_dialog_popup_0".equals(tag)) {
            return new DigipinCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_digipin_dialog_popup is invalid. Received: "));
        }
        case  145: {
          if ("layout/fragment_diglocker_0".equals(tag)) {
            return new SearchListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_diglocker is invalid. Received: "));
        }
        case  146: {
          if ("layout/fragment_document_by_issuer_0".equals(tag)) {
            // The tag is checked before construction, so the binding is only created for a view
            // whose root carries this exact layout tag.
            return new IssuerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_document_by_issuer is invalid. Received: "));
        }
        case  147: {
          if ("layout/fragment_dynamic_form_new_0".equals(tag)) {
            return new DocumentIssueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_dynamic_form_new is invalid. Received: "));
        }
        case  148: {
          if ("layout/fragment_edit_and_view_sub_profile_0".equals(tag)) {
            return new ProfileDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_edit_and_view_sub_profile is invalid. Received: "));
        }
        case  149: {
          if ("layout/fragment_email_support_0".equals(tag)) {
            return new DepartmentOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_email_support is invalid. Received: "));
        }
        case  150: {
          if ("layout/fragment_explore_screen_0".equals(tag)) {
            return new ToolbarBackBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_explore_screen is invalid. Received: "));
        }
    }
    // Reached only when no case matched the id. A tag mismatch never gets here, because every case
    // either returns or throws.
    return null;
  }

  /**
   * Maps a layout id and the tag found on that layout's inflated root view to the binding class
   * generated for it. This method handles only the block of ids from 151 to 200.
   */

	// Creates the binding for layout ids 151 to 200 after checking the view's tag.
	public static ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view, int layoutId, Object tag) {
		// Every case either returns a new binding or throws, so control never falls from one case
		// into the next. A case added here without a return or a throw would run straight into the
		// following case's tag check.
		switch (layoutId) {
		// Each id is paired with one exact tag string and one binding class. Id 151 is accepted
		// only with "layout/fragment_filters_0". If a layout is renumbered without moving its tag
		// string and constructor along with it, every inflation of that layout throws.
		case 151:
			// The string literal is the receiver of equals, so a null tag compares false and
			// reaches the throw below rather than raising a NullPointerException. A tag that is
			// not a String also fails, because String.equals matches only another String with the
			// same characters.
			if ("layout/fragment_filters_0".equals(tag)) {
				// Binding class names do not follow layout names; here fragment_filters builds
				// FilterViewBinding. Read the pairing from this switch rather than inferring it
				// from the names.
				return createBindingByName("app.databinding.FilterViewBinding", component, view);
			}
			// The received tag is passed along with the message, so a view carrying a stale or
			// foreign tag can be traced. The message names the layout this id was expected to
			// belong to.
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_filters is invalid. Received: "));
		case 152:
			if ("layout/fragment_forgot_mpin_0".equals(tag)) {
				return new MobileLoginBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_forgot_mpin is invalid. Received: "));
		case 153:
			if ("layout/fragment_forgot_mpin_question_0".equals(tag)) {
				return new WizardStepBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_forgot_mpin_question is invalid. Received: "));
		case 154:
			if ("layout/fragment_general_profile_0".equals(tag)) {
				return new InputFieldsFormBinding(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_general_profile is invalid. Received: "));
		case 155:
			if ("layout/fragment_help_and_support_0".equals(tag)) {
				return new SupportOptionsBinding2(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_help_and_support is invalid. Received: "));
		case 156:
			// The two income tax calculator layouts, ids 156 and 183, build different binding
			// classes. Changing how one is bound does not carry over to the other.
			if ("layout/fragment_input_income_tax_calculator_0".equals(tag)) {
				return new FinancialCalculatorBinding6(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_input_income_tax_calculator is invalid. Received: "));
		case 157:
			// The match is exact and case-sensitive, character for character. The string must stay
			// identical to the tag on the inflated view, or this case always throws.
			if ("layout/fragment_issue_doucment_verifation_failed_0".equals(tag)) {
				return createBindingByName("app.databinding.DocumentDetailBinding2", component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_issue_doucment_verifation_failed is invalid. Received: "));
		case 158:
			if ("layout/fragment_issued_document_complete_0".equals(tag)) {
				return createBindingByName("app.databinding.ItemDocumentBindingImpl", component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_issued_document_complete is invalid. Received: "));
		case 159:
			if ("layout/fragment_issuers_0".equals(tag)) {
				return new SearchBarBindingImpl(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_issuers is invalid. Received: "));
		case 160:
			if ("layout/fragment_lock_success_0".equals(tag)) {
				return new AppLockIntroBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_lock_success is invalid. Received: "));
		case 161:
			if ("layout/fragment_lockscreen_security_0".equals(tag)) {
				return new ScreenLockBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_lockscreen_security is invalid. Received: "));
		case 162:
			if ("layout/fragment_login_0".equals(tag)) {
				return createBindingByName("app.databinding.LoginFormBinding", component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_login is invalid. Received: "));
		case 163:
			if ("layout/fragment_login_otp_0".equals(tag)) {
				return new OtpVerifyBindingImpl(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_login_otp is invalid. Received: "));
		case 164:
			if ("layout/fragment_login_sessions_0".equals(tag)) {
				return new SessionListBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_login_sessions is invalid. Received: "));
		case 165:
			if ("layout/fragment_my_documents_0".equals(tag)) {
				return new SortableListBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_my_documents is invalid. Received: "));
		case 166:
			if ("layout/fragment_my_umang_0".equals(tag)) {
				return new SearchListBinding3(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_my_umang is invalid. Received: "));
		case 167:
			if ("layout/fragment_my_umang_dashboard_0".equals(tag)) {
				return new SwipeRefreshRecyclerBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_my_umang_dashboard is invalid. Received: "));
		case 168:
			if ("layout/fragment_notification_setting_0".equals(tag)) {
				return new SideMenuBinding3(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_notification_setting is invalid. Received: "));
		case 169:
			if ("layout/fragment_notifications_0".equals(tag)) {
				return new DocumentSortBinding(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_notifications is invalid. Received: "));
		case 170:
			if ("layout/fragment_notify_me_0".equals(tag)) {
				return new MenuSearchBindingImpl(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_notify_me is invalid. Received: "));
		case 171:
			if ("layout/fragment_number_changed_success_0".equals(tag)) {
				return new StatusMessageBindingImpl(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_number_changed_success is invalid. Received: "));
		case 172:
			if ("layout/fragment_otp_0".equals(tag)) {
				return new PinEntryBinding3(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_otp is invalid. Received: "));
		case 173:
			if ("layout/fragment_pdf_0".equals(tag)) {
				return new DownloadBinding(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_pdf is invalid. Received: "));
		case 174:
			if ("layout/fragment_phone_support_0".equals(tag)) {
				return new CallOptionsBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_phone_support is invalid. Received: "));
		case 175:
			if ("layout/fragment_popular_services_0".equals(tag)) {
				return new ListAppBarBindingImpl(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_popular_services is invalid. Received: "));
		case 176:
			if ("layout/fragment_profile_0".equals(tag)) {
				return new ProfileDetailsBinding2(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_profile is invalid. Received: "));
		case 177:
			if ("layout/fragment_profile_account_0".equals(tag)) {
				return new ProfileSettingsBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_profile_account is invalid. Received: "));
		case 178:
			if ("layout/fragment_profile_general_0".equals(tag)) {
				return new ProfileFormBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_profile_general is invalid. Received: "));
		case 179:
			if ("layout/fragment_profile_other_details_0".equals(tag)) {
				return new ProfileFormBinding2(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_profile_other_details is invalid. Received: "));
		case 180:
			if ("layout/fragment_public_custom_info_popup_0".equals(tag)) {
				return createBindingByName("app.databinding.PublicInfoPopupBinding2", component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_public_custom_info_popup is invalid. Received: "));
		case 181:
			if ("layout/fragment_rating_dialog_0".equals(tag)) {
				return new FeedbackRatingBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_rating_dialog is invalid. Received: "));
		case 182:
			if ("layout/fragment_register_0".equals(tag)) {
				return createBindingByName("app.databinding.LoginBinding2", component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_register is invalid. Received: "));
		case 183:
			if ("layout/fragment_report_income_tax_calculator_0".equals(tag)) {
				return new TabbedListBindingImpl(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_report_income_tax_calculator is invalid. Received: "));
		case 184:
			if ("layout/fragment_scheme_dashboard_0".equals(tag)) {
				return createBindingByName("app.databinding.DashboardBinding", component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_scheme_dashboard is invalid. Received: "));
		case 185:
			if ("layout/fragment_scheme_list_0".equals(tag)) {
				return new SearchResultsBinding2(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_scheme_list is invalid. Received: "));
		case 186:
			if ("layout/fragment_security_questions_0".equals(tag)) {
				return new OnboardingNavBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_security_questions is invalid. Received: "));
		case 187:
			if ("layout/fragment_select_account_recovery_0".equals(tag)) {
				return new AccountEmailBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_select_account_recovery is invalid. Received: "));
		case 188:
			if ("layout/fragment_select_language_0".equals(tag)) {
				return new ClickableCardBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_select_language is invalid. Received: "));
		case 189:
			if ("layout/fragment_send_feedback_0".equals(tag)) {
				return new SendFeedbackBinding(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_send_feedback is invalid. Received: "));
		case 190:
			if ("layout/fragment_service_dashboard_0".equals(tag)) {
				return new LoginRegisterBindingImpl(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_service_dashboard is invalid. Received: "));
		case 191:
			if ("layout/fragment_service_directory_0".equals(tag)) {
				return new FilterToolsBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_service_directory is invalid. Received: "));
		case 192:
			if ("layout/fragment_service_directory_details_0".equals(tag)) {
				return createBindingByName("app.databinding.ServiceDetailBinding3", component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_service_directory_details is invalid. Received: "));
		case 193:
			if ("layout/fragment_services_certificate_tag_0".equals(tag)) {
				return new ListAppBarBinding5(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_services_certificate_tag is invalid. Received: "));
		case 194:
			if ("layout/fragment_set_mpin_dialog_0".equals(tag)) {
				return new PinEntryBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_set_mpin_dialog is invalid. Received: "));
		case 195:
			if ("layout/fragment_settings_0".equals(tag)) {
				return new AccountSettingsBinding(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_settings is invalid. Received: "));
		case 196:
			if ("layout/fragment_side_menu_0".equals(tag)) {
				return new SideMenuBinding2(component, view);
			}
			throw new IllegalArgumentException(
					StringHelpers.concatObjectString(tag, "The tag for fragment_side_menu is invalid. Received: "));
		case 197:
			if ("layout/fragment_state_documents_0".equals(tag)) {
				return new FilterSortBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_state_documents is invalid. Received: "));
		case 198:
			if ("layout/fragment_state_services_0".equals(tag)) {
				return new ServicesFragmentBinding(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_state_services is invalid. Received: "));
		case 199:
			if ("layout/fragment_sub_service_0".equals(tag)) {
				return new RecyclerListBinding5(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_sub_service is invalid. Received: "));
		case 200:
			if ("layout/fragment_track_status_category_0".equals(tag)) {
				return new SettingsToolbarBinding2(component, view);
			}
			throw new IllegalArgumentException(StringHelpers.concatObjectString(tag,
					"The tag for fragment_track_status_category is invalid. Received: "));
		}
		// Ids outside 151 to 200 reach this line and get null instead of an exception. Only a
		// known id paired with the wrong tag is treated as an error here, so callers must handle a
		// null result.
		return null;
	}

  /**
   * Maps the layout ids 201 to 250 to their binding classes. Each id pairs with exactly one tag
   * string and one binding class, so a view built from one layout cannot be bound with another
   * layout's binding class. Binding class names do not follow layout names (fragment_verify_mpin
   * yields PassCodeViewBinding), so go by the case bodies, not the names.
   */
  /**
   * Ids run contiguously from 201 to 250 with no gaps. Java requires distinct case labels, so a
   * reused value here fails to compile. A new layout needs both a constant and a case; a constant
   * without a case makes that id return null.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORYLIST = 201;

  private static final int LAYOUT_FRAGMENTTRANSACTIONLIST = 202;

  private static final int LAYOUT_FRAGMENTTRENDINGSERVICES = 203;

  private static final int LAYOUT_FRAGMENTUPCOMINGSERVICES = 204;

  private static final int LAYOUT_FRAGMENTUPDATEMPIN = 205;

  private static final int LAYOUT_FRAGMENTVERIFYMPIN = 206;

  private static final int LAYOUT_GLOBALSEARCHAUTOCOMPLETEHEADERVIEWITEM = 207;

  private static final int LAYOUT_GLOBALSEARCHAUTOCOMPLETESERVICEITEM = 208;

  private static final int LAYOUT_GLOBALSEARCHTITLEITEM = 209;

  private static final int LAYOUT_HELPSUPPORT = 210;

  private static final int LAYOUT_HOMECATEGORIESSHIMMER = 211;

  private static final int LAYOUT_ICONANDBOTTOMTITLE = 212;

  private static final int LAYOUT_ICONANDBOTTOMTITLEONCARD = 213;

  private static final int LAYOUT_ICONANDTITLE = 214;

  private static final int LAYOUT_ICONANDTITLEBORDERED = 215;

  private static final int LAYOUT_ICONANDTITLESUBTITLE = 216;

  private static final int LAYOUT_ICONANDTITLESUBTITLEBORDERED = 217;

  private static final int LAYOUT_ICONTITLEANDSUBTITLESHIMMER = 218;

  private static final int LAYOUT_ICONTITLEANDSUBTITLEWITHMENU = 219;

  private static final int LAYOUT_ICONTITLESUBTITLESIDEMENU = 220;

  private static final int LAYOUT_IMAGEVIEW = 221;

  private static final int LAYOUT_INPUTDROPDOWN1 = 222;

  private static final int LAYOUT_INPUTFIELD = 223;

  private static final int LAYOUT_INPUTFIELDDROPDOWN = 224;

  private static final int LAYOUT_INPUTFIELDICON = 225;

  private static final int LAYOUT_ISSUEDDOCSSHIMMER = 226;

  private static final int LAYOUT_ITEMADDLOGINSESSION = 227;

  private static final int LAYOUT_ITEMADDSUBPROFILE = 228;

  private static final int LAYOUT_ITEMAIRQUALITYINDEX = 229;

  private static final int LAYOUT_ITEMAPPLOCKHEADER = 230;

  private static final int LAYOUT_ITEMAQIFAILURE = 231;

  private static final int LAYOUT_ITEMBANNERS = 232;

  private static final int LAYOUT_ITEMBANNERSSHIMMER = 233;

  private static final int LAYOUT_ITEMCATEGORIES = 234;

  private static final int LAYOUT_ITEMCATEGORIESFAILED = 235;

  private static final int LAYOUT_ITEMCATEGORYDIGILOCKER = 236;

  private static final int LAYOUT_ITEMCOMPLETEPROFILEMYUMANG = 237;

  private static final int LAYOUT_ITEMCONTAINERBOARDING = 238;

  private static final int LAYOUT_ITEMDIGIPINVIEWMYUMANG = 239;

  private static final int LAYOUT_ITEMDOCUMENT = 240;

  private static final int LAYOUT_ITEMDOCUMENTCATEGORY = 241;

  private static final int LAYOUT_ITEMDOCUMENTSINDIGILOCKERDRIVE = 242;

  private static final int LAYOUT_ITEMDOCUMENTSYOUMIGHTNEED = 243;

  private static final int LAYOUT_ITEMELASTICSEARCHITEM = 244;

  private static final int LAYOUT_ITEMEMERGENCYESSENTIAL = 245;

  private static final int LAYOUT_ITEMEMERGENCYESSENTIALSHIMMER = 246;

  private static final int LAYOUT_ITEMEPFOPASSBOOKBALANCEVIEW = 247;

  private static final int LAYOUT_ITEMEPFOPASSBOOKNOBALANCEVIEW = 248;

  private static final int LAYOUT_ITEMEXPLOREDOC = 249;

  /**
   * This is the upper end of the range this class handles. Any id above 250 or below 201 falls
   * through the switch to null.
   */
  private static final int LAYOUT_ITEMEXPLOREDOCUMENTS = 250;

  /**
   * Resolves one view to its binding. mLastId picks the layout and mTag must be that layout's
   * exact tag. The id selects the branch and the tag only confirms it: a matching id with the
   * wrong tag throws, and an unknown id returns null without reading the tag. bindingComponent and
   * view are passed to the binding constructor as they are. The method is static and keeps no
   * state, so calls do not affect each other.
   */
  public static ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int mLastId, Object mTag) {
    // Example: id 206 with tag "layout/fragment_verify_mpin_0" returns a PassCodeViewBinding. Id
    // 206 with "layout/fragment_update_mpin_0" throws, although that tag is valid for id 205. Id
    // 251 returns null whatever the tag is.
    switch(mLastId) {
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORYLIST: {
        // The literal is the receiver of equals, so a null mTag gives false instead of a
        // NullPointerException and reaches the throw below. The match is exact and case-sensitive.
        // Only the "_0" form is accepted, so the same layout name with any other suffix throws.
        if ("layout/fragment_transaction_history_list_0".equals(mTag)) {
          return new CommonListBindingImpl(bindingComponent, view);
        }
        // Every case ends in a throw, so a known id never returns null. The message includes the
        // received tag to show which layout the view actually came from. The same pattern repeats
        // in every case below, each naming its own layout.
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for fragment_transaction_history_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTRANSACTIONLIST: {
        if ("layout/fragment_transaction_list_0".equals(mTag)) {
          return new ErrorListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for fragment_transaction_list is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTTRENDINGSERVICES: {
        if ("layout/fragment_trending_services_0".equals(mTag)) {
          return new RefreshListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for fragment_trending_services is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTUPCOMINGSERVICES: {
        if ("layout/fragment_upcoming_services_0".equals(mTag)) {
          return new ListScreenBinding10(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for fragment_upcoming_services is invalid. Received: "));
      }
      // Ids 205 and 206 are neighbouring mpin layouts with different binding classes (MpinBinding
      // and PassCodeViewBinding). Swapping their tags or ids throws instead of binding the wrong
      // class.
      case  LAYOUT_FRAGMENTUPDATEMPIN: {
        if ("layout/fragment_update_mpin_0".equals(mTag)) {
          return new MpinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for fragment_update_mpin is invalid. Received: "));
      }
      case  LAYOUT_FRAGMENTVERIFYMPIN: {
        if ("layout/fragment_verify_mpin_0".equals(mTag)) {
          return new PassCodeViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for fragment_verify_mpin is invalid. Received: "));
      }
      case  LAYOUT_GLOBALSEARCHAUTOCOMPLETEHEADERVIEWITEM: {
        if ("layout/global_search_autocomplete_header_view_item_0".equals(mTag)) {
          return new LinearTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for global_search_autocomplete_header_view_item is invalid. Received: "));
      }
      case  LAYOUT_GLOBALSEARCHAUTOCOMPLETESERVICEITEM: {
        if ("layout/global_search_autocomplete_service_item_0".equals(mTag)) {
          return new TitleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for global_search_autocomplete_service_item is invalid. Received: "));
      }
      case  LAYOUT_GLOBALSEARCHTITLEITEM: {
        if ("layout/global_search_title_item_0".equals(mTag)) {
          return new SimpleTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for global_search_title_item is invalid. Received: "));
      }
      case  LAYOUT_HELPSUPPORT: {
        if ("layout/help_support_0".equals(mTag)) {
          return new HelpSupportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for help_support is invalid. Received: "));
      }
      // This shimmer layout binds to ServiceItemBinding3, not a shimmer-named class. The other
      // shimmer ids (218, 226, 233, 246) each use a different class again, so shimmer layouts do
      // not share a binding.
      case  LAYOUT_HOMECATEGORIESSHIMMER: {
        if ("layout/home_categories_shimmer_0".equals(mTag)) {
          return new ServiceItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for home_categories_shimmer is invalid. Received: "));
      }
      case  LAYOUT_ICONANDBOTTOMTITLE: {
        if ("layout/icon_and_bottom_title_0".equals(mTag)) {
          return createBindingByName("app.databinding.ImageTextBinding3", bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_and_bottom_title is invalid. Received: "));
      }
      case  LAYOUT_ICONANDBOTTOMTITLEONCARD: {
        if ("layout/icon_and_bottom_title_on_card_0".equals(mTag)) {
          return createBindingByName("app.databinding.ImageTextCardBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_and_bottom_title_on_card is invalid. Received: "));
      }
      case  LAYOUT_ICONANDTITLE: {
        if ("layout/icon_and_title_0".equals(mTag)) {
          return new IconTitleBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_and_title is invalid. Received: "));
      }
      case  LAYOUT_ICONANDTITLEBORDERED: {
        if ("layout/icon_and_title_bordered_0".equals(mTag)) {
          return new TitleIconBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_and_title_bordered is invalid. Received: "));
      }
      // Ids 216 and 217 differ only by "_bordered" in the tag. They return different classes, so
      // the exact-match check is what keeps them apart.
      case  LAYOUT_ICONANDTITLESUBTITLE: {
        if ("layout/icon_and_title_subtitle_0".equals(mTag)) {
          return new TitleSubtitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_and_title_subtitle is invalid. Received: "));
      }
      case  LAYOUT_ICONANDTITLESUBTITLEBORDERED: {
        if ("layout/icon_and_title_subtitle_bordered_0".equals(mTag)) {
          return createBindingByName("app.databinding.TitleIconBinding5", bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_and_title_subtitle_bordered is invalid. Received: "));
      }
      case  LAYOUT_ICONTITLEANDSUBTITLESHIMMER: {
        if ("layout/icon_title_and_subtitle_shimmer_0".equals(mTag)) {
          return new ShimmerBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_title_and_subtitle_shimmer is invalid. Received: "));
      }
      case  LAYOUT_ICONTITLEANDSUBTITLEWITHMENU: {
        if ("layout/icon_title_and_subtitle_with_menu_0".equals(mTag)) {
          return createBindingByName("app.databinding.DownloadItemBinding2", bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_title_and_subtitle_with_menu is invalid. Received: "));
      }
      case  LAYOUT_ICONTITLESUBTITLESIDEMENU: {
        if ("layout/icon_title_subtitle_sidemenu_0".equals(mTag)) {
          return new SelectableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for icon_title_subtitle_sidemenu is invalid. Received: "));
      }
      case  LAYOUT_IMAGEVIEW: {
        if ("layout/imageview_0".equals(mTag)) {
          return new ImageOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for imageview is invalid. Received: "));
      }
      // The "1" belongs to the layout name itself, so the full tag is "layout/input_dropdown1_0".
      // Dropping it matches nothing and throws.
      case  LAYOUT_INPUTDROPDOWN1: {
        if ("layout/input_dropdown1_0".equals(mTag)) {
          return new ItemDropDownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for input_dropdown1 is invalid. Received: "));
      }
      case  LAYOUT_INPUTFIELD: {
        if ("layout/inputfield_0".equals(mTag)) {
          return new TextInputBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for inputfield is invalid. Received: "));
      }
      case  LAYOUT_INPUTFIELDDROPDOWN: {
        if ("layout/inputfield_dropdown_0".equals(mTag)) {
          return new DropDownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for inputfield_dropdown is invalid. Received: "));
      }
      case  LAYOUT_INPUTFIELDICON: {
        if ("layout/inputfield_icon_0".equals(mTag)) {
          return new TextInputBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for inputfield_icon is invalid. Received: "));
      }
      case  LAYOUT_ISSUEDDOCSSHIMMER: {
        if ("layout/issued_docs_shimmer_0".equals(mTag)) {
          return new ShimmerLayoutBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for issued_docs_shimmer is invalid. Received: "));
      }
      case  LAYOUT_ITEMADDLOGINSESSION: {
        if ("layout/item_add_login_session_0".equals(mTag)) {
          return createBindingByName("app.databinding.ActiveSessionBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_add_login_session is invalid. Received: "));
      }
      case  LAYOUT_ITEMADDSUBPROFILE: {
        if ("layout/item_add_sub_profile_0".equals(mTag)) {
          return new LogoTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_add_sub_profile is invalid. Received: "));
      }
      case  LAYOUT_ITEMAIRQUALITYINDEX: {
        if ("layout/item_air_quality_index_0".equals(mTag)) {
          return new RefreshButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_air_quality_index is invalid. Received: "));
      }
      case  LAYOUT_ITEMAPPLOCKHEADER: {
        if ("layout/item_app_lock_header_0".equals(mTag)) {
          return new ImageOverlayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_app_lock_header is invalid. Received: "));
      }
      case  LAYOUT_ITEMAQIFAILURE: {
        if ("layout/item_aqi_failure_0".equals(mTag)) {
          return new ErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_aqi_failure is invalid. Received: "));
      }
      case  LAYOUT_ITEMBANNERS: {
        if ("layout/item_banners_0".equals(mTag)) {
          return new ListContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_banners is invalid. Received: "));
      }
      case  LAYOUT_ITEMBANNERSSHIMMER: {
        if ("layout/item_banners_shimmer_0".equals(mTag)) {
          return new ShimmerPlaceholderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_banners_shimmer is invalid. Received: "));
      }
      case  LAYOUT_ITEMCATEGORIES: {
        if ("layout/item_categories_0".equals(mTag)) {
          return new RecyclerTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_categories is invalid. Received: "));
      }
      case  LAYOUT_ITEMCATEGORIESFAILED: {
        if ("layout/item_categories_failed_0".equals(mTag)) {
          return new FetchErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_categories_failed is invalid. Received: "));
      }
      case  LAYOUT_ITEMCATEGORYDIGILOCKER: {
        if ("layout/item_category_torvolin_0".equals(mTag)) {
          return createBindingByName("app.databinding.CategoryItemBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_category_torvolin is invalid. Received: "));
      }
      case  LAYOUT_ITEMCOMPLETEPROFILEMYUMANG: {
        if ("layout/item_complete_profile_myumang_0".equals(mTag)) {
          return new ProgressCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_complete_profile_myumang is invalid. Received: "));
      }
      case  LAYOUT_ITEMCONTAINERBOARDING: {
        if ("layout/item_container_boarding_0".equals(mTag)) {
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_container_boarding is invalid. Received: "));
      }
      case  LAYOUT_ITEMDIGIPINVIEWMYUMANG: {
        if ("layout/item_digipin_view_myumang_0".equals(mTag)) {
          return new RelativeImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_digipin_view_myumang is invalid. Received: "));
      }
      case  LAYOUT_ITEMDOCUMENT: {
        if ("layout/item_document_0".equals(mTag)) {
          return new CardItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_document is invalid. Received: "));
      }
      case  LAYOUT_ITEMDOCUMENTCATEGORY: {
        if ("layout/item_document_category_0".equals(mTag)) {
          return new CategoryItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_document_category is invalid. Received: "));
      }
      case  LAYOUT_ITEMDOCUMENTSINDIGILOCKERDRIVE: {
        if ("layout/item_documents_in_torvolin_drive_0".equals(mTag)) {
          return new ItemTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_documents_in_torvolin_drive is invalid. Received: "));
      }
      // Ids 243 and 245 use the two EightDocs bindings (EightDocsBinding and EightDocsBinding2).
      // They are not interchangeable: each id accepts only its own tag.
      case  LAYOUT_ITEMDOCUMENTSYOUMIGHTNEED: {
        if ("layout/item_documents_you_might_need_0".equals(mTag)) {
          return new EightDocsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_documents_you_might_need is invalid. Received: "));
      }
      case  LAYOUT_ITEMELASTICSEARCHITEM: {
        if ("layout/item_elastic_search_item_0".equals(mTag)) {
          return new IconTitleBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_elastic_search_item is invalid. Received: "));
      }
      case  LAYOUT_ITEMEMERGENCYESSENTIAL: {
        if ("layout/item_emergency_essential_0".equals(mTag)) {
          return createBindingByName("app.databinding.EightDocsBinding2", bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_emergency_essential is invalid. Received: "));
      }
      case  LAYOUT_ITEMEMERGENCYESSENTIALSHIMMER: {
        if ("layout/item_emergency_essential_shimmer_0".equals(mTag)) {
          return new CardShimmerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_emergency_essential_shimmer is invalid. Received: "));
      }
      // Ids 247 and 248 cover the balance and no-balance views with different classes. A view from
      // one must not be sent with the other's id, or the tag check throws.
      case  LAYOUT_ITEMEPFOPASSBOOKBALANCEVIEW: {
        if ("layout/item_epfo_passbook_balance_view_0".equals(mTag)) {
          return createBindingByName("app.databinding.EpfoPassbookBinding", bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_epfo_passbook_balance_view is invalid. Received: "));
      }
      case  LAYOUT_ITEMEPFOPASSBOOKNOBALANCEVIEW: {
        if ("layout/item_epfo_passbook_no_balance_view_0".equals(mTag)) {
          return new PassbookDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_epfo_passbook_no_balance_view is invalid. Received: "));
      }
      case  LAYOUT_ITEMEXPLOREDOC: {
        if ("layout/item_explore_doc_0".equals(mTag)) {
          return new TitleIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_explore_doc is invalid. Received: "));
      }
      case  LAYOUT_ITEMEXPLOREDOCUMENTS: {
        if ("layout/item_explore_documents_0".equals(mTag)) {
          return new ListWithTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(mTag, "The tag for item_explore_documents is invalid. Received: "));
      }
    }
    // This is reached only when mLastId matches none of the ids 201 to 250. Callers must treat
    // null as "not handled here", not as a failed bind; a failed tag check throws instead.
    return null;
  }

  /**
   * Maps each handled layout id to its generated binding class, and refuses a view whose tag names a
   * different layout than the id.
   */

  // Creates the generated binding for layout ids 251 to 300 after checking the view's tag;
  // returns null for any other id.
  public static ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run consecutively in the alphabetical order of the layout names, from
    // item_failed_loading_isseud_docs at 251 to item_utilities at 300. That gives 300 - 251 + 1 =
    // 50 cases. If ids are reassigned, each case's number, tag literal, message name and binding
    // class must move together.
    switch(internalId) {
      // Every case has the same shape: match the tag, build the binding from the given component
      // and view, and otherwise throw. A new case must keep the id, tag, message and class
      // aligned, or a view will be bound by the wrong class.
      case 251: {
        // The tag must equal the literal exactly, including the "layout/" prefix and the "_0"
        // suffix. The literal is the receiver of equals, so a null tag or a tag that is not a
        // String simply fails the match and goes to the exception, not to a NullPointerException.
        if ("layout/item_failed_loading_isseud_docs_0".equals(tag)) {
          return new ItemFailedLoadingIsseudDocsBindingImpl(component, view);
        }
        // A known id with a mismatched tag is a hard error, because building this binding over a
        // view inflated from another layout would bind the wrong fields. The received tag is
        // passed in so the message can show what actually arrived.
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_failed_loading_isseud_docs is invalid. Received: "));
      }
      case 252: {
        if ("layout/item_failure_0".equals(tag)) {
          return new ItemFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_failure is invalid. Received: "));
      }
      case 253: {
        if ("layout/item_fetch_failure_0".equals(tag)) {
          return new app.databinding.ErrorStateBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_fetch_failure is invalid. Received: "));
      }
      case 254: {
        if ("layout/item_floating_button_and_bottom_round_0".equals(tag)) {
          return createBindingByName("app.databinding.UrlNameBinding", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_floating_button_and_bottom_round is invalid. Received: "));
      }
      case 255: {
        if ("layout/item_icon_and_title_0".equals(tag)) {
          return new ItemIconAndTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_icon_and_title is invalid. Received: "));
      }
      case 256: {
        if ("layout/item_issuer_0".equals(tag)) {
          return new IconTitleBinding6(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_issuer is invalid. Received: "));
      }
      case 257: {
        if ("layout/item_issuer_shimmer_0".equals(tag)) {
          return new ItemIssuerShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_issuer_shimmer is invalid. Received: "));
      }
      case 258: {
        if ("layout/item_join_the_movement_0".equals(tag)) {
          return new app.databinding.DescriptionBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_join_the_movement is invalid. Received: "));
      }
      case 259: {
        if ("layout/item_join_the_movement_shimmer_0".equals(tag)) {
          return new ItemJoinTheMovementShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_join_the_movement_shimmer is invalid. Received: "));
      }
      case 260: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_language is invalid. Received: "));
      }
      case 261: {
        if ("layout/item_loading_0".equals(tag)) {
          return new ProgressBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_loading is invalid. Received: "));
      }
      case 262: {
        if ("layout/item_logged_in_session_shimmer_0".equals(tag)) {
          return new app.databinding.ChipCardBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_logged_in_session_shimmer is invalid. Received: "));
      }
      case 263: {
        if ("layout/item_login_required_0".equals(tag)) {
          return new ItemLoginRequiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_login_required is invalid. Received: "));
      }
      case 264: {
        if ("layout/item_login_required_home_0".equals(tag)) {
          return new app.databinding.ChipCardBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_login_required_home is invalid. Received: "));
      }
      case 265: {
        if ("layout/item_most_popular_documents_0".equals(tag)) {
          return new ItemMostPopularDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_most_popular_documents is invalid. Received: "));
      }
      case 266: {
        if ("layout/item_my_documents_0".equals(tag)) {
          return new ItemMyDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_my_documents is invalid. Received: "));
      }
      case 267: {
        if ("layout/item_my_documents_failure_home_0".equals(tag)) {
          return new app.databinding.RetryErrorBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_my_documents_failure_home is invalid. Received: "));
      }
      case 268: {
        if ("layout/item_my_documents_myumang_0".equals(tag)) {
          return new ItemMyDocumentsMyumangBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_my_documents_myumang is invalid. Received: "));
      }
      case 269: {
        if ("layout/item_my_documents_myumang_shimmer_0".equals(tag)) {
          return new app.databinding.ShimmerBinding4(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_my_documents_myumang_shimmer is invalid. Received: "));
      }
      case 270: {
        if ("layout/item_newly_added_doc_0".equals(tag)) {
          return new ItemNewlyAddedDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_newly_added_doc is invalid. Received: "));
      }
      case 271: {
        if ("layout/item_newly_added_document_failure_0".equals(tag)) {
          return new ItemNewlyAddedDocumentFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_newly_added_document_failure is invalid. Received: "));
      }
      case 272: {
        if ("layout/item_newly_added_documents_0".equals(tag)) {
          return new ItemNewlyAddedDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_newly_added_documents is invalid. Received: "));
      }
      case 273: {
        if ("layout/item_no_issued_document_0".equals(tag)) {
          return new ItemNoIssuedDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_no_issued_document is invalid. Received: "));
      }
      case 274: {
        if ("layout/item_number_0".equals(tag)) {
          return new ItemNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_number is invalid. Received: "));
      }
      case 275: {
        if ("layout/item_popular_doc_0".equals(tag)) {
          return new ItemPopularDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_popular_doc is invalid. Received: "));
      }
      case 276: {
        if ("layout/item_profile_0".equals(tag)) {
          return new ItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_profile is invalid. Received: "));
      }
      case 277: {
        if ("layout/item_profile_shimmer_0".equals(tag)) {
          return new ItemProfileShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_profile_shimmer is invalid. Received: "));
      }
      // item_quick_service at 278 and item_quick_services at 279 are distinct layouts that differ
      // by one letter. Exact tag matching keeps a view of one from being bound by the other's
      // class.
      case 278: {
        if ("layout/item_quick_service_0".equals(tag)) {
          return new app.databinding.QuickServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_quick_service is invalid. Received: "));
      }
      case 279: {
        if ("layout/item_quick_services_0".equals(tag)) {
          return new ItemQuickServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_quick_services is invalid. Received: "));
      }
      case 280: {
        if ("layout/item_quick_services_shimmer_0".equals(tag)) {
          return new app.databinding.ShimmerItemBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_quick_services_shimmer is invalid. Received: "));
      }
      case 281: {
        if ("layout/item_rating_0".equals(tag)) {
          return new ItemRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_rating is invalid. Received: "));
      }
      case 282: {
        if ("layout/item_service_directory_header_0".equals(tag)) {
          return new ItemServiceDirectoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_service_directory_header is invalid. Received: "));
      }
      case 283: {
        if ("layout/item_signal_state_0".equals(tag)) {
          return new ItemSignalStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_signal_state is invalid. Received: "));
      }
      // item_my_documents, item_my_documents_failure_home, item_my_documents_myumang and its
      // shimmer occupy 266 to 269 as four separate layouts. A tag for one of them thrown at
      // another's id ends in the exception below, not in a cross binding.
      case 284: {
        if ("layout/item_state_0".equals(tag)) {
          return new app.databinding.StateCheckBinding(component, view);
        }
        // item_newly_added_doc at 270 and item_newly_added_documents at 272 are separate layouts
        // with separate binding classes. item_newly_added_document_failure at 271 sits between
        // them only because of alphabetical order.
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state is invalid. Received: "));
      }
      case 285: {
        if ("layout/item_state_based_docs_shimmer_0".equals(tag)) {
          return new ItemStateBasedDocsShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_based_docs_shimmer is invalid. Received: "));
      }
      case 286: {
        if ("layout/item_state_contact_list_0".equals(tag)) {
          return new ItemStateContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_contact_list is invalid. Received: "));
      }
      // The item_state layouts from 284 to 292 share a prefix. Because the check is whole-string
      // equality, item_state_doc, item_state_docs and item_state_documents never accept each
      // other's tags.
      case 287: {
        if ("layout/item_state_doc_0".equals(tag)) {
          return new ItemStateDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_doc is invalid. Received: "));
      }
      case 288: {
        if ("layout/item_state_docs_0".equals(tag)) {
          return new ItemStateDocsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_docs is invalid. Received: "));
      }
      // item_trending_doc at 296 and item_trending_documents at 297 are separate layouts, and each
      // accepts only its own tag.
      case 289: {
        if ("layout/item_state_docs_fetch_failed_0".equals(tag)) {
          return new ItemStateDocsFetchFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_docs_fetch_failed is invalid. Received: "));
      }
      case 290: {
        if ("layout/item_state_documents_0".equals(tag)) {
          return new ItemStateDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_documents is invalid. Received: "));
      }
      case 291: {
        if ("layout/item_state_fetch_failed_0".equals(tag)) {
          return new ItemStateFetchFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_fetch_failed is invalid. Received: "));
      }
      case 292: {
        if ("layout/item_state_shimmer_0".equals(tag)) {
          return new app.databinding.HeaderTextBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_state_shimmer is invalid. Received: "));
      }
      case 293: {
        if ("layout/item_sub_profile_0".equals(tag)) {
          return new app.databinding.ProfileHeaderBinding4(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_sub_profile is invalid. Received: "));
      }
      case 294: {
        if ("layout/item_subcategory_0".equals(tag)) {
          return new ItemSubcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_subcategory is invalid. Received: "));
      }
      case 295: {
        if ("layout/item_subservice_0".equals(tag)) {
          return new app.databinding.SubServiceItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_subservice is invalid. Received: "));
      }
      case 296: {
        if ("layout/item_trending_doc_0".equals(tag)) {
          return new ItemTrendingDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_trending_doc is invalid. Received: "));
      }
      case 297: {
        if ("layout/item_trending_documents_0".equals(tag)) {
          return new ItemTrendingDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_trending_documents is invalid. Received: "));
      }
      case 298: {
        if ("layout/item_trending_shimmer_0".equals(tag)) {
          return new ItemTrendingShimmerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_trending_shimmer is invalid. Received: "));
      }
      case 299: {
        if ("layout/item_user_greeting_view_myumang_0".equals(tag)) {
          return new ItemUserGreetingViewMyumangBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_user_greeting_view_myumang is invalid. Received: "));
      }
      case 300: {
        if ("layout/item_utilities_0".equals(tag)) {
          return new ItemUtilitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_utilities is invalid. Received: "));
      }
    }
    // Every case either returns or throws, so only an id outside 251 to 300 reaches this line. A
    // null result therefore means the id is not handled here, while a known id with a wrong tag
    // never comes back as null.
    return null;
  }

  /**
   * Maps layout indices, root-view tags and binding-resource ids to data binding objects for this
   * module. It extends the androidx data binding DataBinderMapper so the framework can ask it for
   * bindings, BR names and layout ids.
   */

  /**
   * Creates the binding for internal layout indices 301 to 350 after checking the view's tag;
   * returns null for any other index.
   */
  public static ViewDataBinding createBindingForLayouts301To350(DataBindingComponent component, View view,
      int layoutIndex, Object tag) {
    // The indices come from the binding table and run contiguously from 301 to 350, one case per
    // layout. Each case pairs a layout's root tag with a binding class, and the class names do not
    // follow the layout names. Keep each tag and constructor together when moving or adding cases.
    switch(layoutIndex) {
      case 301: {
        // The tag must equal "layout/<name>_0" exactly. A tag for any other variant of the same
        // layout fails this check and reaches the throw below. A null tag also fails, because
        // equals is called on the literal, so null gives IllegalArgumentException rather than
        // NullPointerException.
        if ("layout/item_view_myumang_empty_0".equals(tag)) {
          return new ProgressStateBindingImpl(component, view);
        }
        // A known index with a wrong tag is an error and throws, unlike an unknown index, which
        // returns null. The message carries both the layout name and the tag that was received.
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_view_myumang_empty is invalid. Received: "));
      }
      case 302: {
        if ("layout/jp_popup_layout_0".equals(tag)) {
          return new ButtonPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for jp_popup_layout is invalid. Received: "));
      }
      case 303: {
        if ("layout/layout_all_scheme_list_item_view_0".equals(tag)) {
          return new SchemeHitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_all_scheme_list_item_view is invalid. Received: "));
      }
      case 304: {
        if ("layout/layout_app_common_search_bar_0".equals(tag)) {
          return new SearchBarBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_app_common_search_bar is invalid. Received: "));
      }
      case 305: {
        if ("layout/layout_app_toolbar_0".equals(tag)) {
          return new ToolbarBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_app_toolbar is invalid. Received: "));
      }
      case 306: {
        if ("layout/layout_appbar_toolbar_0".equals(tag)) {
          return new AppBarBinding8(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_appbar_toolbar is invalid. Received: "));
      }
      case 307: {
        if ("layout/layout_applied_scheme_application_item_0".equals(tag)) {
          return createBindingByName("app.databinding.SchemeAvailedItemBindingImpl", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_applied_scheme_application_item is invalid. Received: "));
      }
      case 308: {
        if ("layout/layout_assets_sold_list_item_0".equals(tag)) {
          return createBindingByName("app.databinding.LanvaRaItemBinding", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_assets_sold_list_item is invalid. Received: "));
      }
      case 309: {
        if ("layout/layout_banner_item_0".equals(tag)) {
          return new ImageCardBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_banner_item is invalid. Received: "));
      }
      case 310: {
        if ("layout/layout_bottom_sheet_browser_0".equals(tag)) {
          return new FontSizeBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_bottom_sheet_browser is invalid. Received: "));
      }
      case 311: {
        if ("layout/layout_bottom_sheet_scheme_filter_0".equals(tag)) {
          return new ProgressRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_bottom_sheet_scheme_filter is invalid. Received: "));
      }
      case 312: {
        if ("layout/layout_bottom_tab_boi_0".equals(tag)) {
          return new RelativeContainerBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_bottom_tab_boi is invalid. Received: "));
      }
      case 313: {
        if ("layout/layout_calculation_breakup_item_view_0".equals(tag)) {
          return new BreakupBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_calculation_breakup_item_view is invalid. Received: "));
      }
      case 314: {
        if ("layout/layout_calculatior_faq_item_view_0".equals(tag)) {
          return new FaqItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_calculatior_faq_item_view is invalid. Received: "));
      }
      case 315: {
        if ("layout/layout_common_list_app_bar_0".equals(tag)) {
          return new SortFilterAppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_common_list_app_bar is invalid. Received: "));
      }
      case 316: {
        if ("layout/layout_dashboard_calculators_0".equals(tag)) {
          return new CalculatorsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_calculators is invalid. Received: "));
      }
      case 317: {
        if ("layout/layout_dashboard_enable_biometric_login_0".equals(tag)) {
          return createBindingByName("app.databinding.LoginButtonBinding3", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_enable_biometric_login is invalid. Received: "));
      }
      case 318: {
        if ("layout/layout_dashboard_explore_scheme_item_0".equals(tag)) {
          return new ItemRowBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_explore_scheme_item is invalid. Received: "));
      }
      case 319: {
        if ("layout/layout_dashboard_explore_scheme_shimmer_0".equals(tag)) {
          return new SingleViewBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_explore_scheme_shimmer is invalid. Received: "));
      }
      case 320: {
        if ("layout/layout_dashboard_home_scheme_recommended_0".equals(tag)) {
          return new ShimmerLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_home_scheme_recommended is invalid. Received: "));
      }
      case 321: {
        if ("layout/layout_dashboard_job_opportunities_view_0".equals(tag)) {
          return new ViewJobsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_job_opportunities_view is invalid. Received: "));
      }
      case 322: {
        if ("layout/layout_dashboard_login_required_view_0".equals(tag)) {
          return new LoginRequiredBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_login_required_view is invalid. Received: "));
      }
      case 323: {
        if ("layout/layout_dashboard_myumang_banner_0".equals(tag)) {
          return new SimpleListBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_myumang_banner is invalid. Received: "));
      }
      case 324: {
        if ("layout/layout_dashboard_myumang_error_0".equals(tag)) {
          return new PlaceholderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_myumang_error is invalid. Received: "));
      }
      case 325: {
        if ("layout/layout_dashboard_myumang_quick_services_0".equals(tag)) {
          return createBindingByName("app.databinding.RecyclerListBinding2", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_myumang_quick_services is invalid. Received: "));
      }
      case 326: {
        if ("layout/layout_dashboard_myumang_stats_0".equals(tag)) {
          return new DashboardCountsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_myumang_stats is invalid. Received: "));
      }
      case 327: {
        if ("layout/layout_dashboard_myumang_stats_shimmer_0".equals(tag)) {
          return new ShimmerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_myumang_stats_shimmer is invalid. Received: "));
      }
      case 328: {
        if ("layout/layout_dashboard_profile_0".equals(tag)) {
          return new ProfileCompleteBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_profile is invalid. Received: "));
      }
      case 329: {
        if ("layout/layout_dashboard_scheme_availed_item_0".equals(tag)) {
          return new FooterBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_scheme_availed_item is invalid. Received: "));
      }
      case 330: {
        if ("layout/layout_dashboard_scheme_bookmarks_0".equals(tag)) {
          return new ShimmerListBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_scheme_bookmarks is invalid. Received: "));
      }
      case 331: {
        if ("layout/layout_dashboard_scheme_explore_0".equals(tag)) {
          return new MainContentBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_scheme_explore is invalid. Received: "));
      }
      case 332: {
        if ("layout/layout_dashboard_scheme_explore_item_0".equals(tag)) {
          return new SchemeSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_scheme_explore_item is invalid. Received: "));
      }
      case 333: {
        if ("layout/layout_dashboard_scheme_list_0".equals(tag)) {
          return new HeaderBinding6(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_scheme_list is invalid. Received: "));
      }
      case 334: {
        if ("layout/layout_dashboard_scheme_other_shimmer_0".equals(tag)) {
          return new LinearContainerBinding4(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_scheme_other_shimmer is invalid. Received: "));
      }
      case 335: {
        if ("layout/layout_dashboard_scheme_recommend_shimmer_0".equals(tag)) {
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_scheme_recommend_shimmer is invalid. Received: "));
      }
      case 336: {
        if ("layout/layout_dashboard_scheme_recommended_0".equals(tag)) {
          return new HomeScreenBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_scheme_recommended is invalid. Received: "));
      }
      case 337: {
        if ("layout/layout_dashboard_scheme_recommended_item_0".equals(tag)) {
          return new CardItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_scheme_recommended_item is invalid. Received: "));
      }
      case 338: {
        if ("layout/layout_dashboard_scheme_trending_0".equals(tag)) {
          return new ShimmerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_scheme_trending is invalid. Received: "));
      }
      case 339: {
        if ("layout/layout_dashboard_scheme_trending_item_0".equals(tag)) {
          return new SchemeInfoBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_scheme_trending_item is invalid. Received: "));
      }
      case 340: {
        if ("layout/layout_dashboard_schemes_item_0".equals(tag)) {
          return new SchemeBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_schemes_item is invalid. Received: "));
      }
      case 341: {
        if ("layout/layout_dashboard_schemes_track_item_0".equals(tag)) {
          return new CalculatorItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_schemes_track_item is invalid. Received: "));
      }
      case 342: {
        if ("layout/layout_dashboard_service_categories_view_0".equals(tag)) {
          return new RecyclerPanelBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_service_categories_view is invalid. Received: "));
      }
      case 343: {
        if ("layout/layout_dashboard_service_explore_0".equals(tag)) {
          return new ExploreServiceBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_service_explore is invalid. Received: "));
      }
      case 344: {
        if ("layout/layout_dashboard_service_explore_item_0".equals(tag)) {
          return new ListItemBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_service_explore_item is invalid. Received: "));
      }
      case 345: {
        if ("layout/layout_dashboard_service_explore_view_0".equals(tag)) {
          return new ExploreServiceBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_service_explore_view is invalid. Received: "));
      }
      case 346: {
        if ("layout/layout_dashboard_service_list_0".equals(tag)) {
          return new ShimmerHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_service_list is invalid. Received: "));
      }
      case 347: {
        if ("layout/layout_dashboard_service_login_card_0".equals(tag)) {
          return new LoginRequiredBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_service_login_card is invalid. Received: "));
      }
      case 348: {
        if ("layout/layout_dashboard_service_recently_shimmer_0".equals(tag)) {
          return new SimpleLinearBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_service_recently_shimmer is invalid. Received: "));
      }
      case 349: {
        if ("layout/layout_dashboard_service_tag_certificates_item_0".equals(tag)) {
          return createBindingByName("app.databinding.ServiceTagBinding3", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_service_tag_certificates_item is invalid. Received: "));
      }
      case 350: {
        if ("layout/layout_dashboard_service_tag_mapping_item_0".equals(tag)) {
          return new LayoutDashboardServiceTagMappingItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_dashboard_service_tag_mapping_item is invalid. Received: "));
      }
      // Null means the index is outside 301..350 or has no entry here. It does not mean the tag
      // was wrong; that case always throws above.
      default:
        return null;
    }
  }

  /**
   * Names the mappers of other modules whose layouts also use data binding. The androidx data
   * binding library merges the mappers it receives from here, so a layout whose mapper is not
   * listed cannot be bound through this chain.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. Adding a dependency means adding a
    // line here, and the capacity can grow with it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper covers the binding-resource ids shared by the androidx binding
    // adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.github.islamkhsh library covers that library's own data-bound
    // layouts.
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding-resource id back into its name through the InnerBrLookup table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The cast assumes every value stored in BindingKeys.bindingNames is a String. A value of any other
    // type would throw ClassCastException here.
    String tmpVal = (String) BindingKeys.bindingNames.get(localId);
    return tmpVal;
  }

  /**
   * Returns the layout id for a root-view tag, or 0 when the tag is null or not in the table.
   * Android never assigns 0 as a resource id, so callers can treat 0 as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // This check keeps a null tag from reaching the map lookup and returns the same 0 as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The cast assumes the table stores Integer values. A missing key gives null, so the result
    // cannot be unboxed directly.
    Integer tmpVal = (Integer) LayoutIdRegistry.layoutIds.get(tag);
    // Unboxing only happens after the null check. Without that check, an unknown tag such as
    // "layout/foo_0" would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Creates the binding for the layouts registered after the first 457, after checking the view's tag;
   * returns null for any other id.
   */
  public static ViewDataBinding createAddedLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case 458: {
        if ("layout/_558755_0".equals(tag)) {
          return new AccountSettingsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for _558755 is invalid. Received: "));
      }
      case 459: {
        if ("layout/abc_input_form_0".equals(tag)) {
          return new NextInputBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for abc_input_form is invalid. Received: "));
      }
      case 460: {
        if ("layout/about_0".equals(tag)) {
          return new AboutAppBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for about is invalid. Received: "));
      }
      case 461: {
        if ("layout/account_recovery_0".equals(tag)) {
          return new AccountRecoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for account_recovery is invalid. Received: "));
      }
      case 462: {
        if ("layout/account_recovery_alternate_fragment_0".equals(tag)) {
          return new AccountRecoveryAlternateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for account_recovery_alternate_fragment is invalid. Received: "));
      }
      case 463: {
        if ("layout/account_settings_0".equals(tag)) {
          return new SettingsMenuBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for account_settings is invalid. Received: "));
      }
      case 464: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new AboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_about_us is invalid. Received: "));
      }
      case 465: {
        if ("layout/activity_account_recovery_0".equals(tag)) {
          return new AccountRecoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_account_recovery is invalid. Received: "));
      }
      case 466: {
        if ("layout/activity_account_recovery_new_0".equals(tag)) {
          return new ActivityAccountRecoveryNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_account_recovery_new is invalid. Received: "));
      }
      case 467: {
        if ("layout/activity_account_settings_0".equals(tag)) {
          return new AccountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_account_settings is invalid. Received: "));
      }
      case 468: {
        if ("layout/activity_all_services_0".equals(tag)) {
          return new AllServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_all_services is invalid. Received: "));
      }
      case 469: {
        if ("layout/activity_all_states_0".equals(tag)) {
          return new ActivityAllStatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_all_states is invalid. Received: "));
      }
      case 470: {
        if ("layout/activity_alt_mobile_otp_0".equals(tag)) {
          return new ActivityAltMobileOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_alt_mobile_otp is invalid. Received: "));
      }
      case 471: {
        if ("layout/activity_alter_mobile_recovery_0".equals(tag)) {
          return new AlterMobileRecoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_alter_mobile_recovery is invalid. Received: "));
      }
      case 472: {
        if ("layout/activity_bar_code_scanner_0".equals(tag)) {
          return new ActivityBarCodeScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_bar_code_scanner is invalid. Received: "));
      }
      case 473: {
        if ("layout/activity_bbps_bill_fetch_0".equals(tag)) {
          return new ActivityBbpsBillFetchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_bbps_bill_fetch is invalid. Received: "));
      }
      case 474: {
        if ("layout/activity_bbps_billers_0".equals(tag)) {
          return new ActivityBbpsBillersBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_bbps_billers is invalid. Received: "));
      }
      case 475: {
        if ("layout/activity_bbps_billers_filter_0".equals(tag)) {
          return new ActivityBbpsBillersFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_bbps_billers_filter is invalid. Received: "));
      }
      case 476: {
        if ("layout/activity_bbps_landing_0".equals(tag)) {
          return new ActivityBbpsLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_bbps_landing is invalid. Received: "));
      }
      case 477: {
        if ("layout/activity_bbps_raise_complaint_0".equals(tag)) {
          return new BbpsRaiseComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_bbps_raise_complaint is invalid. Received: "));
      }
      case 478: {
        if ("layout/activity_bbps_search_transaction_0".equals(tag)) {
          return new ActivityBbpsSearchTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_bbps_search_transaction is invalid. Received: "));
      }
      case 479: {
        if ("layout/activity_bbps_search_transaction_detail_0".equals(tag)) {
          return new ActivityBbpsSearchTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_bbps_search_transaction_detail is invalid. Received: "));
      }
      case 480: {
        if ("layout/activity_bbps_select_region_0".equals(tag)) {
          return new BbpsSelectRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_bbps_select_region is invalid. Received: "));
      }
      case 481: {
        if ("layout/activity_biller_form_0".equals(tag)) {
          return new ActivityBillerFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_biller_form is invalid. Received: "));
      }
      case 482: {
        if ("layout/activity_call_feedback_0".equals(tag)) {
          return new CallFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_call_feedback is invalid. Received: "));
      }
      case 483: {
        if ("layout/activity_call_logs_0".equals(tag)) {
          return new ActivityCallLogsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_call_logs is invalid. Received: "));
      }
      case 484: {
        if ("layout/activity_categories_0".equals(tag)) {
          return new ActivityCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_categories is invalid. Received: "));
      }
      case 485: {
        if ("layout/activity_change_mobile_number_0".equals(tag)) {
          return new ChangeMobileNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_change_mobile_number is invalid. Received: "));
      }
      case 486: {
        if ("layout/activity_change_mpin_0".equals(tag)) {
          return new ActivityChangeMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_change_mpin is invalid. Received: "));
      }
      case 487: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_chat is invalid. Received: "));
      }
      case 488: {
        if ("layout/activity_cowin_0".equals(tag)) {
          return new CowinActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_cowin is invalid. Received: "));
      }
      case 489: {
        if ("layout/activity_digi_locker_folder_docs_0".equals(tag)) {
          return new ActivityDigiFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_digi_locker_folder_docs is invalid. Received: "));
      }
      case 490: {
        if ("layout/activity_digilocker_docs_view_0".equals(tag)) {
          return new ActivityDigilockerDocsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_digilocker_docs_view is invalid. Received: "));
      }
      case 491: {
        if ("layout/activity_document_by_issuer_0".equals(tag)) {
          return new ActivityDocumentByIssuerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_document_by_issuer is invalid. Received: "));
      }
      case 492: {
        if ("layout/activity_document_issue_verification_failed_0".equals(tag)) {
          return new ActivityDocumentIssueVerificationFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_document_issue_verification_failed is invalid. Received: "));
      }
      case 493: {
        if ("layout/activity_dynamic_form_0".equals(tag)) {
          return new ActivityDynamicFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_dynamic_form is invalid. Received: "));
      }
      case 494: {
        if ("layout/activity_dynamic_form_result_0".equals(tag)) {
          return new ActivityDynamicFormResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_dynamic_form_result is invalid. Received: "));
      }
      case 495: {
        if ("layout/activity_email_set_0".equals(tag)) {
          return new EmailSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_email_set is invalid. Received: "));
      }
      case 496: {
        if ("layout/activity_email_support_0".equals(tag)) {
          return new ActivityEmailSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_email_support is invalid. Received: "));
      }
      case 497: {
        if ("layout/activity_explore_0".equals(tag)) {
          return new ActivityExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_explore is invalid. Received: "));
      }
      case 498: {
        if ("layout/activity_filter_service_category_0".equals(tag)) {
          return new ActivityFilterServiceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_filter_service_category is invalid. Received: "));
      }
      case 499: {
        if ("layout/activity_for_other_device_detail_0".equals(tag)) {
          return new TorvoLinProfileBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_for_other_device_detail is invalid. Received: "));
      }
      case 500: {
        if ("layout/activity_forget_mpin_0".equals(tag)) {
          return new ActivityForgetMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_forget_mpin is invalid. Received: "));
      }
      case 501: {
        if ("layout/activity_forgot_mpin_question_0".equals(tag)) {
          return new ForgotMpinQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_forgot_mpin_question is invalid. Received: "));
      }
      case 502: {
        if ("layout/activity_form_0".equals(tag)) {
          return new ShimmerListLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_form is invalid. Received: "));
      }
      case 503: {
        if ("layout/activity_issue_doc_complete_0".equals(tag)) {
          return new ActivityIssuedDocumentCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_issue_doc_complete is invalid. Received: "));
      }
      case 504: {
        if ("layout/activity_issuers_0".equals(tag)) {
          return new ActivityIssuersBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_issuers is invalid. Received: "));
      }
      case 505: {
        if ("layout/activity_jeevan_pramaan_pesioner_details_0".equals(tag)) {
          return new JeevanPramaanPensionerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_jeevan_pramaan_pesioner_details is invalid. Received: "));
      }
      case 506: {
        if ("layout/activity_list_0".equals(tag)) {
          return new TorvoLinBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_list is invalid. Received: "));
      }
      case 507: {
        if ("layout/activity_login_0".equals(tag)) {
          return new pc.LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_login is invalid. Received: "));
      }
      case 508: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new ActivityNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_notification_setting is invalid. Received: "));
      }
      case 509: {
        if ("layout/activity_off_line_documents_0".equals(tag)) {
          return new ActivityOffLineDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_off_line_documents is invalid. Received: "));
      }
      case 510: {
        if ("layout/activity_poc_0".equals(tag)) {
          return new ActivityPocBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_poc is invalid. Received: "));
      }
      case 511: {
        if ("layout/activity_prepaid_plans_0".equals(tag)) {
          return new ActivityPrepaidPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_prepaid_plans is invalid. Received: "));
      }
      case 512: {
        if ("layout/activity_profile_screen_0".equals(tag)) {
          return new ActivityProfileScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_profile_screen is invalid. Received: "));
      }
      case 513: {
        if ("layout/activity_railway_offline_tickets_0".equals(tag)) {
          return new ToolbarScreenBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_railway_offline_tickets is invalid. Received: "));
      }
      case 514: {
        if ("layout/activity_raise_complaint_details_0".equals(tag)) {
          return new RaiseComplaintDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_raise_complaint_details is invalid. Received: "));
      }
      case 515: {
        if ("layout/activity_scheme_detail_0".equals(tag)) {
          return new MySchemeScreenBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_scheme_detail is invalid. Received: "));
      }
      case 516: {
        if ("layout/activity_search_filter_0".equals(tag)) {
          return new ActivitySearchFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_search_filter is invalid. Received: "));
      }
      case 517: {
        if ("layout/activity_security_questions_0".equals(tag)) {
          return new SecurityQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_security_questions is invalid. Received: "));
      }
      case 518: {
        if ("layout/activity_select_account_recovery_0".equals(tag)) {
          return new SelectAccountRecoveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_select_account_recovery is invalid. Received: "));
      }
      case 519: {
        if ("layout/activity_send_feedback_0".equals(tag)) {
          return new ActivitySendFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_send_feedback is invalid. Received: "));
      }
      case 520: {
        if ("layout/activity_session_0".equals(tag)) {
          return new ActivitySessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_session is invalid. Received: "));
      }
      case 521: {
        if ("layout/activity_setting_item_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_setting_item is invalid. Received: "));
      }
      case 522: {
        if ("layout/activity_sms_0".equals(tag)) {
          return new ActivitySmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_sms is invalid. Received: "));
      }
      case 523: {
        if ("layout/activity_tabs_search_0".equals(tag)) {
          return new ServicesScreenBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_tabs_search is invalid. Received: "));
      }
      case 524: {
        if ("layout/activity_torvo_lin_main_0".equals(tag)) {
          return new ActivityTorvoLinMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_torvo_lin_main is invalid. Received: "));
      }
      case 525: {
        if ("layout/activity_torvolin_global_search_0".equals(tag)) {
          return new ActivityDigilockerGlobalSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_torvolin_global_search is invalid. Received: "));
      }
      case 526: {
        if ("layout/activity_transaction_history_detail_0".equals(tag)) {
          return new ActivityTransactionHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_transaction_history_detail is invalid. Received: "));
      }
      case 527: {
        if ("layout/activity_type_notification_0".equals(tag)) {
          return new ActivityTypeNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_type_notification is invalid. Received: "));
      }
      case 528: {
        if ("layout/activity_umang_launcher_0".equals(tag)) {
          return new ActivityUmangLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_umang_launcher is invalid. Received: "));
      }
      case 529: {
        if ("layout/activity_verify_mpin_0".equals(tag)) {
          return new ActivityVerifyMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for activity_verify_mpin is invalid. Received: "));
      }
      case 530: {
        if ("layout/add_alternate_mobile_number_0".equals(tag)) {
          return new AddAlternateMobileNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for add_alternate_mobile_number is invalid. Received: "));
      }
      case 531: {
        if ("layout/add_alternate_number_0".equals(tag)) {
          return new AddAlternateNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for add_alternate_number is invalid. Received: "));
      }
      case 532: {
        if ("layout/add_member_0".equals(tag)) {
          return new ProfileFormBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for add_member is invalid. Received: "));
      }
      case 533: {
        if ("layout/alert_dialog_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for alert_dialog is invalid. Received: "));
      }
      case 534: {
        if ("layout/all_states_0".equals(tag)) {
          return new AllStatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for all_states is invalid. Received: "));
      }
      case 535: {
        if ("layout/alt_mobile_0".equals(tag)) {
          return new AltMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for alt_mobile is invalid. Received: "));
      }
      case 536: {
        if ("layout/alternate_mobile_form_0".equals(tag)) {
          return new InputFormBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for alternate_mobile_form is invalid. Received: "));
      }
      case 537: {
        if ("layout/application_details_0".equals(tag)) {
          return createBindingByName("app.databinding.ApplicationDetailsBinding2", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for application_details is invalid. Received: "));
      }
      case 538: {
        if ("layout/audio_recording_dialog_0".equals(tag)) {
          return new AudioRecordingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for audio_recording_dialog is invalid. Received: "));
      }
      case 539: {
        if ("layout/banner_0".equals(tag)) {
          return new BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for banner is invalid. Received: "));
      }
      case 540: {
        if ("layout/base_back_0".equals(tag)) {
          return new AccountEmailBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for base_back is invalid. Received: "));
      }
      case 541: {
        if ("layout/base_chip_list_0".equals(tag)) {
          return new ChipFilterBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for base_chip_list is invalid. Received: "));
      }
      case 542: {
        if ("layout/base_tax_input_0".equals(tag)) {
          return createBindingByName("app.databinding.IncomeTaxBinding3", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for base_tax_input is invalid. Received: "));
      }
      case 543: {
        if ("layout/bbps_category_0".equals(tag)) {
          return new BbpsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bbps_category is invalid. Received: "));
      }
      case 544: {
        if ("layout/bbps_complaint_status_0".equals(tag)) {
          return new BbpsComplaintStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bbps_complaint_status is invalid. Received: "));
      }
      case 545: {
        if ("layout/bbps_complaint_status_detail_0".equals(tag)) {
          return new BbpsComplaintStatusDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bbps_complaint_status_detail is invalid. Received: "));
      }
      case 546: {
        if ("layout/bbps_payment_gateway_activity_0".equals(tag)) {
          return new BbpsPaymentGatewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bbps_payment_gateway_activity is invalid. Received: "));
      }
      case 547: {
        if ("layout/bbps_recharge_0".equals(tag)) {
          return new BbpsRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bbps_recharge is invalid. Received: "));
      }
      case 548: {
        if ("layout/bbps_transaction_detail_0".equals(tag)) {
          return new BbpsTransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bbps_transaction_detail is invalid. Received: "));
      }
      case 549: {
        if ("layout/bottom_sheet_browser_0".equals(tag)) {
          return new BottomSheetBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bottom_sheet_browser is invalid. Received: "));
      }
      case 550: {
        if ("layout/browser_0".equals(tag)) {
          return new BrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for browser is invalid. Received: "));
      }
      case 551: {
        if ("layout/calculator_0".equals(tag)) {
          return new CalculatorBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calculator is invalid. Received: "));
      }
      case 552: {
        if ("layout/call_support_0".equals(tag)) {
          return new CallOptionsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for call_support is invalid. Received: "));
      }
      case 553: {
        if ("layout/calra_nix_bottom_sheet_0".equals(tag)) {
          return new CalraNixBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for calra_nix_bottom_sheet is invalid. Received: "));
      }
      case 554: {
        if ("layout/card_base_0".equals(tag)) {
          return new GenericLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for card_base is invalid. Received: "));
      }
      case 555: {
        if ("layout/card_header_0".equals(tag)) {
          return new CardTextBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for card_header is invalid. Received: "));
      }
      case 556: {
        if ("layout/category_activity_0".equals(tag)) {
          return new CategoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for category_activity is invalid. Received: "));
      }
      case 557: {
        if ("layout/category_chip_0".equals(tag)) {
          return new CategoryChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for category_chip is invalid. Received: "));
      }
      case 558: {
        if ("layout/change_mobile_otp_0".equals(tag)) {
          return new ChangeMobileOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for change_mobile_otp is invalid. Received: "));
      }
      case 559: {
        if ("layout/change_mpin_container_0".equals(tag)) {
          return new ChangeMpinContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for change_mpin_container is invalid. Received: "));
      }
      case 560: {
        if ("layout/chat_list_0".equals(tag)) {
          return new RecyclerListBinding8(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for chat_list is invalid. Received: "));
      }
      case 561: {
        if ("layout/chip3_0".equals(tag)) {
          return new ChipBinding3Impl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for chip3 is invalid. Received: "));
      }
      case 562: {
        if ("layout/chip_filter_0".equals(tag)) {
          return new ChipCardBinding4(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for chip_filter is invalid. Received: "));
      }
      case 563: {
        if ("layout/chip_form_0".equals(tag)) {
          return new WizardStepBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for chip_form is invalid. Received: "));
      }
      case 564: {
        if ("layout/chip_pair_0".equals(tag)) {
          return new ChipTileBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for chip_pair is invalid. Received: "));
      }
      case 565: {
        if ("layout/choose_department_0".equals(tag)) {
          return new ChooseDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for choose_department is invalid. Received: "));
      }
      case 566: {
        if ("layout/choose_question_dialog_0".equals(tag)) {
          return new ChooseQuestionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for choose_question_dialog is invalid. Received: "));
      }
      case 567: {
        if ("layout/choose_service_dialog_0".equals(tag)) {
          return new ChooseServiceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for choose_service_dialog is invalid. Received: "));
      }
      case 568: {
        if ("layout/common_list_0".equals(tag)) {
          return new CommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for common_list is invalid. Received: "));
      }
      case 569: {
        if ("layout/common_validate_otp_0".equals(tag)) {
          return new CommonValidateOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for common_validate_otp is invalid. Received: "));
      }
      case 570: {
        if ("layout/common_web_view_0".equals(tag)) {
          return new CommonWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for common_web_view is invalid. Received: "));
      }
      case 571: {
        if ("layout/common_web_view_activity_0".equals(tag)) {
          return new CommonWebViewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for common_web_view_activity is invalid. Received: "));
      }
      case 572: {
        if ("layout/contact_details_0".equals(tag)) {
          return new AccountOptionsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for contact_details is invalid. Received: "));
      }
      case 573: {
        if ("layout/contact_form_0".equals(tag)) {
          return new MobileLoginBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for contact_form is invalid. Received: "));
      }
      case 574: {
        if ("layout/contact_options_0".equals(tag)) {
          return new ContactFormBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for contact_options is invalid. Received: "));
      }
      case 575: {
        if ("layout/content_base_0".equals(tag)) {
          return new DashboardCountsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for content_base is invalid. Received: "));
      }
      case 576: {
        if ("layout/cowin_location_0".equals(tag)) {
          return new CowinLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for cowin_location is invalid. Received: "));
      }
      case 577: {
        if ("layout/custom_add_suggestion_dialog_0".equals(tag)) {
          return new CustomAddSuggestionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for custom_add_suggestion_dialog is invalid. Received: "));
      }
      case 578: {
        if ("layout/dbt_scheme_0".equals(tag)) {
          return new DbtSchemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dbt_scheme is invalid. Received: "));
      }
      case 579: {
        if ("layout/delete_account_dialog_0".equals(tag)) {
          return new DeleteAccountDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for delete_account_dialog is invalid. Received: "));
      }
      case 580: {
        if ("layout/delete_sub_profile_confirmation_dialog_0".equals(tag)) {
          return new DeleteSubProfileConfirmationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for delete_sub_profile_confirmation_dialog is invalid. Received: "));
      }
      case 581: {
        if ("layout/delete_sub_profile_popup_0".equals(tag)) {
          return new DeleteSubProfilePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for delete_sub_profile_popup is invalid. Received: "));
      }
      case 582: {
        if ("layout/department_dialog_0".equals(tag)) {
          return new DepartmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for department_dialog is invalid. Received: "));
      }
      case 583: {
        if ("layout/department_service_item_0".equals(tag)) {
          return new DepartmentServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for department_service_item is invalid. Received: "));
      }
      case 584: {
        if ("layout/department_support_0".equals(tag)) {
          return new DepartmentOptionsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for department_support is invalid. Received: "));
      }
      case 585: {
        if ("layout/device_details_0".equals(tag)) {
          return createBindingByName("app.databinding.DeviceDetailsBinding2", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for device_details is invalid. Received: "));
      }
      case 586: {
        if ("layout/device_info_dialog_0".equals(tag)) {
          return new DeviceInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for device_info_dialog is invalid. Received: "));
      }
      case 587: {
        if ("layout/dialog_0".equals(tag)) {
          return new DigipinCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dialog is invalid. Received: "));
      }
      case 588: {
        if ("layout/digi_doc_form_0".equals(tag)) {
          return new DigiDocFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for digi_doc_form is invalid. Received: "));
      }
      case 589: {
        if ("layout/digi_doc_search_0".equals(tag)) {
          return new DigiDocSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for digi_doc_search is invalid. Received: "));
      }
      case 590: {
        if ("layout/digi_locker_docs_view_0".equals(tag)) {
          return new TorvoLinDocsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for digi_locker_docs_view is invalid. Received: "));
      }
      case 591: {
        if ("layout/digi_locker_fragment_0".equals(tag)) {
          return new TorvoLinFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for digi_locker_fragment is invalid. Received: "));
      }
      case 592: {
        if ("layout/digi_select_doc_0".equals(tag)) {
          return new DigiSelectDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for digi_select_doc is invalid. Received: "));
      }
      case 593: {
        if ("layout/doc_item_0".equals(tag)) {
          return new DocItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for doc_item is invalid. Received: "));
      }
      case 594: {
        if ("layout/document_0".equals(tag)) {
          return new DocumentItemBinding5(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for document is invalid. Received: "));
      }
      case 595: {
        if ("layout/document_item2_0".equals(tag)) {
          return new DocumentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for document_item2 is invalid. Received: "));
      }
      case 596: {
        if ("layout/document_list_0".equals(tag)) {
          return new EightDocsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for document_list is invalid. Received: "));
      }
      case 597: {
        if ("layout/document_view_0".equals(tag)) {
          return new DownloadBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for document_view is invalid. Received: "));
      }
      case 598: {
        if ("layout/dual_option_0".equals(tag)) {
          return new DualOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dual_option is invalid. Received: "));
      }
      case 599: {
        if ("layout/dual_tab_0".equals(tag)) {
          return new DoubleIconTitleBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dual_tab is invalid. Received: "));
      }
      case 600: {
        if ("layout/dynamic_form_0".equals(tag)) {
          return new DynamicFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dynamic_form is invalid. Received: "));
      }
      case 601: {
        if ("layout/error_message_0".equals(tag)) {
          return new RetryErrorBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for error_message is invalid. Received: "));
      }
      case 602: {
        if ("layout/error_retry_0".equals(tag)) {
          return new FetchFailureBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for error_retry is invalid. Received: "));
      }
      case 603: {
        if ("layout/error_state_0".equals(tag)) {
          return new FetchErrorBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for error_state is invalid. Received: "));
      }
      case 604: {
        if ("layout/feedback_form_0".equals(tag)) {
          return new NavigationInputBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for feedback_form is invalid. Received: "));
      }
      case 605: {
        if ("layout/filter_0".equals(tag)) {
          return createBindingByName("app.databinding.FilterViewBinding", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for filter is invalid. Received: "));
      }
      case 606: {
        if ("layout/filter_list_0".equals(tag)) {
          return new ServicesFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for filter_list is invalid. Received: "));
      }
      case 607: {
        if ("layout/filter_sheet_0".equals(tag)) {
          return new FilterChipsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for filter_sheet is invalid. Received: "));
      }
      case 608: {
        if ("layout/font_size_0".equals(tag)) {
          return new FontSizeBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for font_size is invalid. Received: "));
      }
      case 609: {
        if ("layout/frag_form_0".equals(tag)) {
          return new CalculatorBinding4(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for frag_form is invalid. Received: "));
      }
      case 610: {
        if ("layout/frag_image_viewer_0".equals(tag)) {
          return new CalculatorTabsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for frag_image_viewer is invalid. Received: "));
      }
      case 611: {
        if ("layout/fragment_change_mobile_0".equals(tag)) {
          return new FragmentChangeMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_change_mobile is invalid. Received: "));
      }
      case 612: {
        if ("layout/fragment_container_0".equals(tag)) {
          return new FragmentContainerBinding8(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_container is invalid. Received: "));
      }
      case 613: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_explore is invalid. Received: "));
      }
      case 614: {
        if ("layout/fragment_forgot_mpin_security_question_0".equals(tag)) {
          return new FragmentForgotMpinSecurityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_forgot_mpin_security_question is invalid. Received: "));
      }
      case 615: {
        if ("layout/fragment_help_and_spt_0".equals(tag)) {
          return new HelpAndSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_help_and_spt is invalid. Received: "));
      }
      case 616: {
        if ("layout/fragment_host_0".equals(tag)) {
          return new FragmentHostBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_host is invalid. Received: "));
      }
      case 617: {
        if ("layout/fragment_income_tax_calculator_0".equals(tag)) {
          return new FragmentIncomeTaxCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_income_tax_calculator is invalid. Received: "));
      }
      case 618: {
        if ("layout/fragment_logged_in_sessions_0".equals(tag)) {
          return new FragmentLoggedInSessionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_logged_in_sessions is invalid. Received: "));
      }
      case 619: {
        if ("layout/fragment_pager_0".equals(tag)) {
          return new FragmentHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_pager is invalid. Received: "));
      }
      case 620: {
        if ("layout/fragment_service_directory_filter_0".equals(tag)) {
          return new FragmentServiceDirectoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_service_directory_filter is invalid. Received: "));
      }
      case 621: {
        if ("layout/fragment_state_service_0".equals(tag)) {
          return new StateServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_state_service is invalid. Received: "));
      }
      case 622: {
        if ("layout/fragment_success_0".equals(tag)) {
          return new SuccessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for fragment_success is invalid. Received: "));
      }
      case 623: {
        if ("layout/global_search_0".equals(tag)) {
          return new GlobalSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for global_search is invalid. Received: "));
      }
      case 624: {
        if ("layout/govin_store_home_0".equals(tag)) {
          return new GovinStoreHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for govin_store_home is invalid. Received: "));
      }
      case 625: {
        if ("layout/grid_0".equals(tag)) {
          return createBindingByName("app.databinding.EightDocsBinding2", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for grid is invalid. Received: "));
      }
      case 626: {
        if ("layout/help_and_support_dialog_0".equals(tag)) {
          return new HelpAndSupportDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for help_and_support_dialog is invalid. Received: "));
      }
      case 627: {
        if ("layout/home_base_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for home_base is invalid. Received: "));
      }
      case 628: {
        if ("layout/home_header_0".equals(tag)) {
          return new SearchListBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for home_header is invalid. Received: "));
      }
      case 629: {
        if ("layout/home_new_0".equals(tag)) {
          return new HomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for home_new is invalid. Received: "));
      }
      case 630: {
        if ("layout/home_screen_0".equals(tag)) {
          return new MySchemeScreenBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for home_screen is invalid. Received: "));
      }
      case 631: {
        if ("layout/icon_text_item_0".equals(tag)) {
          return new ErrorStateBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for icon_text_item is invalid. Received: "));
      }
      case 632: {
        if ("layout/image_edit_0".equals(tag)) {
          return new ProfileDetailsBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for image_edit is invalid. Received: "));
      }
      case 633: {
        if ("layout/image_url_0".equals(tag)) {
          return createBindingByName("app.databinding.SearchImageBinding", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for image_url is invalid. Received: "));
      }
      case 634: {
        if ("layout/include_a_0".equals(tag)) {
          return new IncludeABindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_a is invalid. Received: "));
      }
      case 635: {
        if ("layout/include_app_bar_0".equals(tag)) {
          return new IncludeAppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_app_bar is invalid. Received: "));
      }
      case 636: {
        if ("layout/include_assessment_year_layout_0".equals(tag)) {
          return new IncludeAssessmentYearLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_assessment_year_layout is invalid. Received: "));
      }
      case 637: {
        if ("layout/include_document_toolbar_0".equals(tag)) {
          return new IncludeDocumentToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_document_toolbar is invalid. Received: "));
      }
      case 638: {
        if ("layout/include_error_layout_0".equals(tag)) {
          return new IncludeErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_error_layout is invalid. Received: "));
      }
      case 639: {
        if ("layout/include_header_0".equals(tag)) {
          return new IncludeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_header is invalid. Received: "));
      }
      case 640: {
        if ("layout/include_header_cont_0".equals(tag)) {
          return new IncludeHeaderContBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_header_cont is invalid. Received: "));
      }
      case 641: {
        if ("layout/include_housing_rent_layout_0".equals(tag)) {
          return new IncludeHousingRentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_housing_rent_layout is invalid. Received: "));
      }
      case 642: {
        if ("layout/include_in_custom_top_bar_0".equals(tag)) {
          return new IncludeInCustomTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_in_custom_top_bar is invalid. Received: "));
      }
      case 643: {
        if ("layout/include_in_error_progress_0".equals(tag)) {
          return new IncludeInErrorProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_in_error_progress is invalid. Received: "));
      }
      case 644: {
        if ("layout/include_in_pan_0".equals(tag)) {
          return new IncludeInPanBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_in_pan is invalid. Received: "));
      }
      case 645: {
        if ("layout/include_in_profile_image_0".equals(tag)) {
          return new IncludeInProfileImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_in_profile_image is invalid. Received: "));
      }
      case 646: {
        if ("layout/include_in_uan_0".equals(tag)) {
          return new IncludeInUanBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_in_uan is invalid. Received: "));
      }
      case 647: {
        if ("layout/include_mpin_header_0".equals(tag)) {
          return new IncludeMpinHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_mpin_header is invalid. Received: "));
      }
      case 648: {
        if ("layout/include_new_regime_tax_payable_details_layout_0".equals(tag)) {
          return new IncludeNewRegimeTaxPayableDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_new_regime_tax_payable_details_layout is invalid. Received: "));
      }
      case 649: {
        if ("layout/include_old_regime_tax_payable_details_layout_0".equals(tag)) {
          return new IncludeOldRegimeTaxPayableDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_old_regime_tax_payable_details_layout is invalid. Received: "));
      }
      case 650: {
        if ("layout/include_other_deductions_layout_0".equals(tag)) {
          return new IncludeOtherDeductionsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_other_deductions_layout is invalid. Received: "));
      }
      case 651: {
        if ("layout/include_pass_code_view_0".equals(tag)) {
          return new IncludePassCodeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_pass_code_view is invalid. Received: "));
      }
      case 652: {
        if ("layout/include_search_view_0".equals(tag)) {
          return new IncludeSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_search_view is invalid. Received: "));
      }
      case 653: {
        if ("layout/include_section80_c_one_layout_0".equals(tag)) {
          return new IncludeSection80COneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_section80_c_one_layout is invalid. Received: "));
      }
      case 654: {
        if ("layout/include_section80_c_three_layout_0".equals(tag)) {
          return new IncludeSection80CThreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_section80_c_three_layout is invalid. Received: "));
      }
      case 655: {
        if ("layout/include_section80_c_two_layout_0".equals(tag)) {
          return new IncludeSection80CTwoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_section80_c_two_layout is invalid. Received: "));
      }
      case 656: {
        if ("layout/include_section80_ccd_layout_0".equals(tag)) {
          return new IncludeSection80CcdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_section80_ccd_layout is invalid. Received: "));
      }
      case 657: {
        if ("layout/include_section80_ccd_three_layout_0".equals(tag)) {
          return new IncludeSection80CcdThreeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_section80_ccd_three_layout is invalid. Received: "));
      }
      case 658: {
        if ("layout/include_section80_ccd_two_layout_0".equals(tag)) {
          return new IncludeSection80CcdTwoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_section80_ccd_two_layout is invalid. Received: "));
      }
      case 659: {
        if ("layout/include_section80_d_layout_0".equals(tag)) {
          return new IncludeSection80DLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_section80_d_layout is invalid. Received: "));
      }
      case 660: {
        if ("layout/include_section80_eea_layout_0".equals(tag)) {
          return new IncludeSection80EeaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_section80_eea_layout is invalid. Received: "));
      }
      case 661: {
        if ("layout/include_section80_tta_layout_0".equals(tag)) {
          return new IncludeSection80TtaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_section80_tta_layout is invalid. Received: "));
      }
      case 662: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_toolbar is invalid. Received: "));
      }
      case 663: {
        if ("layout/include_toolbar_container_0".equals(tag)) {
          return new IncludeToolbarContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_toolbar_container is invalid. Received: "));
      }
      case 664: {
        if ("layout/include_toolbar_layout_0".equals(tag)) {
          return new IncludeToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for include_toolbar_layout is invalid. Received: "));
      }
      case 665: {
        if ("layout/income_tax_0".equals(tag)) {
          return createBindingByName("app.databinding.IncomeTaxBinding", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for income_tax is invalid. Received: "));
      }
      case 666: {
        if ("layout/income_tax_input_0".equals(tag)) {
          return createBindingByName("app.databinding.IncomeTaxBinding", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for income_tax_input is invalid. Received: "));
      }
      case 667: {
        if ("layout/input_form_binding_base_0".equals(tag)) {
          return new OnboardingNavBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for input_form_binding_base is invalid. Received: "));
      }
      case 668: {
        if ("layout/issue_document_0".equals(tag)) {
          return new DocumentIssueBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for issue_document is invalid. Received: "));
      }
      case 669: {
        if ("layout/issuer_category_0".equals(tag)) {
          return new IssuerCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for issuer_category is invalid. Received: "));
      }
      case 670: {
        if ("layout/item_card_0".equals(tag)) {
          return new app.databinding.TextPairBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_card is invalid. Received: "));
      }
      case 671: {
        if ("layout/item_category_0".equals(tag)) {
          return new ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_category is invalid. Received: "));
      }
      case 672: {
        if ("layout/item_chat_receive_0".equals(tag)) {
          return new ItemChatReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_chat_receive is invalid. Received: "));
      }
      case 673: {
        if ("layout/item_chat_sent_0".equals(tag)) {
          return new ItemChatSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_chat_sent is invalid. Received: "));
      }
      case 674: {
        if ("layout/item_digilocker_issuer_0".equals(tag)) {
          return new ItemDigilockerIssuerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_digilocker_issuer is invalid. Received: "));
      }
      case 675: {
        if ("layout/item_faq_accordion_0".equals(tag)) {
          return new ItemFaqAccordionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_faq_accordion is invalid. Received: "));
      }
      case 676: {
        if ("layout/item_image_2_0".equals(tag)) {
          return new ImageBinding2Impl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_image_2 is invalid. Received: "));
      }
      case 677: {
        if ("layout/item_load_state_0".equals(tag)) {
          return new ItemLoadStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_load_state is invalid. Received: "));
      }
      case 678: {
        if ("layout/item_pick_options_0".equals(tag)) {
          return new IconTitleBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_pick_options is invalid. Received: "));
      }
      case 679: {
        if ("layout/jp_generate_certificate_0".equals(tag)) {
          return new JpGenerateCertificateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for jp_generate_certificate is invalid. Received: "));
      }
      case 680: {
        if ("layout/jp_success_0".equals(tag)) {
          return new JpSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for jp_success is invalid. Received: "));
      }
      case 681: {
        if ("layout/label_0".equals(tag)) {
          return new app.databinding.HeaderTextBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for label is invalid. Received: "));
      }
      case 682: {
        if ("layout/label_recycler_0".equals(tag)) {
          return new LabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for label_recycler is invalid. Received: "));
      }
      case 683: {
        if ("layout/language_fragment_0".equals(tag)) {
          return new LanguageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for language_fragment is invalid. Received: "));
      }
      case 684: {
        if ("layout/language_item_0".equals(tag)) {
          return new LanguageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for language_item is invalid. Received: "));
      }
      case 685: {
        if ("layout/layout_session_item_0".equals(tag)) {
          return new LayoutSessionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_session_item is invalid. Received: "));
      }
      case 686: {
        if ("layout/layout_three_text_icon_0".equals(tag)) {
          return new ImportantUpdateContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for layout_three_text_icon is invalid. Received: "));
      }
      case 687: {
        if ("layout/liked_services_0".equals(tag)) {
          return new LikedServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for liked_services is invalid. Received: "));
      }
      case 688: {
        if ("layout/linear_progress_0".equals(tag)) {
          return new ProgressDetailsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for linear_progress is invalid. Received: "));
      }
      case 689: {
        if ("layout/list_app_bar_0".equals(tag)) {
          return new ListAppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for list_app_bar is invalid. Received: "));
      }
      case 690: {
        if ("layout/list_base_0".equals(tag)) {
          return new RecyclerSectionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for list_base is invalid. Received: "));
      }
      case 691: {
        if ("layout/list_header_0".equals(tag)) {
          return new SubcategoryBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for list_header is invalid. Received: "));
      }
      case 692: {
        if ("layout/list_header3_0".equals(tag)) {
          return new ContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for list_header3 is invalid. Received: "));
      }
      case 693: {
        if ("layout/list_screen_0".equals(tag)) {
          return new ListWithAppBarBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for list_screen is invalid. Received: "));
      }
      case 694: {
        if ("layout/list_screen2_0".equals(tag)) {
          return new SearchResultsBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for list_screen2 is invalid. Received: "));
      }
      case 695: {
        if ("layout/list_screen_4_0".equals(tag)) {
          return new MySchemeBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for list_screen_4 is invalid. Received: "));
      }
      case 696: {
        if ("layout/list_screen_8_0".equals(tag)) {
          return new ChatScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for list_screen_8 is invalid. Received: "));
      }
      case 697: {
        if ("layout/list_with_back_0".equals(tag)) {
          return new CalculatorFaqSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for list_with_back is invalid. Received: "));
      }
      case 698: {
        if ("layout/list_with_progress_0".equals(tag)) {
          return new RefreshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for list_with_progress is invalid. Received: "));
      }
      case 699: {
        if ("layout/lock_screen_security_0".equals(tag)) {
          return new LockScreenSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for lock_screen_security is invalid. Received: "));
      }
      case 700: {
        if ("layout/login_3_0".equals(tag)) {
          return createBindingByName("app.databinding.LoginFormBinding", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for login_3 is invalid. Received: "));
      }
      case 701: {
        if ("layout/login_button_0".equals(tag)) {
          return new LoginRequiredBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for login_button is invalid. Received: "));
      }
      case 702: {
        if ("layout/login_new_0".equals(tag)) {
          return new LoginNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for login_new is invalid. Received: "));
      }
      case 703: {
        if ("layout/login_options_0".equals(tag)) {
          return createBindingByName("app.databinding.LoginBinding", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for login_options is invalid. Received: "));
      }
      case 704: {
        if ("layout/login_register_0".equals(tag)) {
          return new LoginRequiredBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for login_register is invalid. Received: "));
      }
      case 705: {
        if ("layout/main_ui_list_0".equals(tag)) {
          return new HeaderBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for main_ui_list is invalid. Received: "));
      }
      case 706: {
        if ("layout/mpin_login_0".equals(tag)) {
          return new AppLockMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for mpin_login is invalid. Received: "));
      }
      case 707: {
        if ("layout/name_check_0".equals(tag)) {
          return new NameCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for name_check is invalid. Received: "));
      }
      case 708: {
        if ("layout/notification_setting_0".equals(tag)) {
          return new NotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for notification_setting is invalid. Received: "));
      }
      case 709: {
        if ("layout/notifications_0".equals(tag)) {
          return new SideMenuBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for notifications is invalid. Received: "));
      }
      case 710: {
        if ("layout/offline_documents_detail_0".equals(tag)) {
          return new OfflineDocumentsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for offline_documents_detail is invalid. Received: "));
      }
      case 711: {
        if ("layout/onboarding_form_0".equals(tag)) {
          return new ActionButtonsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for onboarding_form is invalid. Received: "));
      }
      case 712: {
        if ("layout/otp_verification_0".equals(tag)) {
          return new OtpScreenBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for otp_verification is invalid. Received: "));
      }
      case 713: {
        if ("layout/otp_verify_0".equals(tag)) {
          return new OtpVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for otp_verify is invalid. Received: "));
      }
      case 714: {
        if ("layout/pager_0".equals(tag)) {
          return new ViewPagerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for pager is invalid. Received: "));
      }
      case 715: {
        if ("layout/pane_header_0".equals(tag)) {
          return new PaneHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for pane_header is invalid. Received: "));
      }
      case 716: {
        if ("layout/pane_layout_0".equals(tag)) {
          return new PaneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for pane_layout is invalid. Received: "));
      }
      case 717: {
        if ("layout/pane_screen_0".equals(tag)) {
          return new PaneScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for pane_screen is invalid. Received: "));
      }
      case 718: {
        if ("layout/pass_code_0".equals(tag)) {
          return new PassCodeViewBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for pass_code is invalid. Received: "));
      }
      case 719: {
        if ("layout/pdf_screen_0".equals(tag)) {
          return new PdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for pdf_screen is invalid. Received: "));
      }
      case 720: {
        if ("layout/phone_support_0".equals(tag)) {
          return new PhoneSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for phone_support is invalid. Received: "));
      }
      case 721: {
        if ("layout/pin_entry_0".equals(tag)) {
          return new PinEntryBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for pin_entry is invalid. Received: "));
      }
      case 722: {
        if ("layout/pin_input_fragment_0".equals(tag)) {
          return new PinInputFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for pin_input_fragment is invalid. Received: "));
      }
      case 723: {
        if ("layout/pre_login_0".equals(tag)) {
          return new PreLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for pre_login is invalid. Received: "));
      }
      case 724: {
        if ("layout/profile_header_0".equals(tag)) {
          return new ProfileSettingsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for profile_header is invalid. Received: "));
      }
      case 725: {
        if ("layout/profile_other_details_0".equals(tag)) {
          return new ProfileOtherDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for profile_other_details is invalid. Received: "));
      }
      case 726: {
        if ("layout/progress_0".equals(tag)) {
          return new ProgressBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for progress is invalid. Received: "));
      }
      case 727: {
        if ("layout/public_info_popup_0".equals(tag)) {
          return createBindingByName("app.databinding.PublicInfoPopupBinding2", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for public_info_popup is invalid. Received: "));
      }
      case 728: {
        if ("layout/quick_services_0".equals(tag)) {
          return new QuickServiceLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for quick_services is invalid. Received: "));
      }
      case 729: {
        if ("layout/radio_group_0".equals(tag)) {
          return new ScreenLockBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for radio_group is invalid. Received: "));
      }
      case 730: {
        if ("layout/rating_0".equals(tag)) {
          return new FeedbackRatingBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for rating is invalid. Received: "));
      }
      case 731: {
        if ("layout/rating_dialog_0".equals(tag)) {
          return new RatingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for rating_dialog is invalid. Received: "));
      }
      case 732: {
        if ("layout/recycler_0".equals(tag)) {
          return new ListWithTitleBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for recycler is invalid. Received: "));
      }
      case 733: {
        if ("layout/recycler_buttons_0".equals(tag)) {
          return new NavButtonsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for recycler_buttons is invalid. Received: "));
      }
      case 734: {
        if ("layout/recycler_content_0".equals(tag)) {
          return new RecyclerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for recycler_content is invalid. Received: "));
      }
      case 735: {
        if ("layout/recycler_only_0".equals(tag)) {
          return new RecyclerOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for recycler_only is invalid. Received: "));
      }
      case 736: {
        if ("layout/recycler_search_0".equals(tag)) {
          return new SortableSearchBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for recycler_search is invalid. Received: "));
      }
      case 737: {
        if ("layout/recycler_status_0".equals(tag)) {
          return new RecyclerTitleBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for recycler_status is invalid. Received: "));
      }
      case 738: {
        if ("layout/recycler_two_text_0".equals(tag)) {
          return new TitleListBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for recycler_two_text is invalid. Received: "));
      }
      case 739: {
        if ("layout/recycler_view_0".equals(tag)) {
          return new RecyclerListBinding6(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for recycler_view is invalid. Received: "));
      }
      case 740: {
        if ("layout/refresh_progress_0".equals(tag)) {
          return new RefreshButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for refresh_progress is invalid. Received: "));
      }
      case 741: {
        if ("layout/refreshable_list_0".equals(tag)) {
          return new LoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for refreshable_list is invalid. Received: "));
      }
      case 742: {
        if ("layout/register_0".equals(tag)) {
          return createBindingByName("app.databinding.LoginBinding2", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for register is invalid. Received: "));
      }
      case 743: {
        if ("layout/register_activity_0".equals(tag)) {
          return new RegisterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for register_activity is invalid. Received: "));
      }
      case 744: {
        if ("layout/relative_list_0".equals(tag)) {
          return new RelativeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for relative_list is invalid. Received: "));
      }
      case 745: {
        if ("layout/scanner_0".equals(tag)) {
          return new ScanPreviewBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for scanner is invalid. Received: "));
      }
      case 746: {
        if ("layout/scheme_availed_item_0".equals(tag)) {
          return createBindingByName("app.databinding.SchemeAvailedItemBindingImpl", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for scheme_availed_item is invalid. Received: "));
      }
      case 747: {
        if ("layout/scheme_header_0".equals(tag)) {
          return new MySchemeBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for scheme_header is invalid. Received: "));
      }
      case 748: {
        if ("layout/scheme_hit_0".equals(tag)) {
          return new SchemeHitBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for scheme_hit is invalid. Received: "));
      }
      case 749: {
        if ("layout/scheme_list_0".equals(tag)) {
          return createBindingByName("app.databinding.DashboardBinding", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for scheme_list is invalid. Received: "));
      }
      case 750: {
        if ("layout/search_0".equals(tag)) {
          return new GroupSettingsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for search is invalid. Received: "));
      }
      case 751: {
        if ("layout/search2_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for search2 is invalid. Received: "));
      }
      case 752: {
        if ("layout/search_bar_0".equals(tag)) {
          return new FilterSortBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for search_bar is invalid. Received: "));
      }
      case 753: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new ListScreenBinding11(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for search_fragment is invalid. Received: "));
      }
      case 754: {
        if ("layout/search_list_0".equals(tag)) {
          return new NoDataListBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for search_list is invalid. Received: "));
      }
      case 755: {
        if ("layout/search_results_0".equals(tag)) {
          return new ErrorListBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for search_results is invalid. Received: "));
      }
      case 756: {
        if ("layout/search_screen_0".equals(tag)) {
          return new ToolbarBackBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for search_screen is invalid. Received: "));
      }
      case 757: {
        if ("layout/search_screen2_0".equals(tag)) {
          return new IssuerListBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for search_screen2 is invalid. Received: "));
      }
      case 758: {
        if ("layout/search_toolbar_0".equals(tag)) {
          return new FilterBarBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for search_toolbar is invalid. Received: "));
      }
      case 759: {
        if ("layout/service_detail_0".equals(tag)) {
          return createBindingByName("app.databinding.ServiceDetailBinding3", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for service_detail is invalid. Received: "));
      }
      case 760: {
        if ("layout/service_directory_detail_0".equals(tag)) {
          return new ServiceDirectoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for service_directory_detail is invalid. Received: "));
      }
      case 761: {
        if ("layout/service_directory_screen_0".equals(tag)) {
          return new ServiceDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for service_directory_screen is invalid. Received: "));
      }
      case 762: {
        if ("layout/set_mpin_0".equals(tag)) {
          return new SetMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for set_mpin is invalid. Received: "));
      }
      case 763: {
        if ("layout/settings_0".equals(tag)) {
          return new AccountSettingsBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for settings is invalid. Received: "));
      }
      case 764: {
        if ("layout/shimmer_0".equals(tag)) {
          return new ServiceItemBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for shimmer is invalid. Received: "));
      }
      case 765: {
        if ("layout/shimmer_back_0".equals(tag)) {
          return new IssuerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for shimmer_back is invalid. Received: "));
      }
      case 766: {
        if ("layout/shimmer_base_0".equals(tag)) {
          return new ShimmerLayoutBinding5(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for shimmer_base is invalid. Received: "));
      }
      case 767: {
        if ("layout/shimmer_header_0".equals(tag)) {
          return new ShimmerHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for shimmer_header is invalid. Received: "));
      }
      case 768: {
        if ("layout/shimmer_layout_0".equals(tag)) {
          return new ShimmerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for shimmer_layout is invalid. Received: "));
      }
      case 769: {
        if ("layout/shimmer_layout4_0".equals(tag)) {
          return new ShimmerLoadingBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for shimmer_layout4 is invalid. Received: "));
      }
      case 770: {
        if ("layout/shimmer_list_0".equals(tag)) {
          return new ShimmerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for shimmer_list is invalid. Received: "));
      }
      case 771: {
        if ("layout/shimmer_loader_0".equals(tag)) {
          return new IconShimmerItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for shimmer_loader is invalid. Received: "));
      }
      case 772: {
        if ("layout/shimmer_loading_0".equals(tag)) {
          return new ShimmerListItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for shimmer_loading is invalid. Received: "));
      }
      case 773: {
        if ("layout/shimmer_placeholder_0".equals(tag)) {
          return new ShimmerPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for shimmer_placeholder is invalid. Received: "));
      }
      case 774: {
        if ("layout/side_menu_activity_0".equals(tag)) {
          return new SideMenuActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for side_menu_activity is invalid. Received: "));
      }
      case 775: {
        if ("layout/sidemenu_main_0".equals(tag)) {
          return new SidemenuMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for sidemenu_main is invalid. Received: "));
      }
      case 776: {
        if ("layout/siegmann_epub_0".equals(tag)) {
          return new SiegmannEpubBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for siegmann_epub is invalid. Received: "));
      }
      case 777: {
        if ("layout/sign_in_up_0".equals(tag)) {
          return new SignInUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for sign_in_up is invalid. Received: "));
      }
      case 778: {
        if ("layout/simple_text_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for simple_text is invalid. Received: "));
      }
      case 779: {
        if ("layout/sort_list_0".equals(tag)) {
          return new SortableListBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for sort_list is invalid. Received: "));
      }
      case 780: {
        if ("layout/splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for splash is invalid. Received: "));
      }
      case 781: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for splash_activity is invalid. Received: "));
      }
      case 782: {
        if ("layout/stats_activity_layout_new_0".equals(tag)) {
          return new StatsActivityLayoutNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for stats_activity_layout_new is invalid. Received: "));
      }
      case 783: {
        if ("layout/suggestion_0".equals(tag)) {
          return new SuggestionItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for suggestion is invalid. Received: "));
      }
      case 784: {
        if ("layout/support_0".equals(tag)) {
          return new HelpSupportBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for support is invalid. Received: "));
      }
      case 785: {
        if ("layout/support_options_0".equals(tag)) {
          return new SupportOptionsBinding2(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for support_options is invalid. Received: "));
      }
      case 786: {
        if ("layout/tabbed_pager_0".equals(tag)) {
          return new SchemeAvailedBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for tabbed_pager is invalid. Received: "));
      }
      case 787: {
        if ("layout/tabs_layout_0".equals(tag)) {
          return new TabbedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for tabs_layout is invalid. Received: "));
      }
      case 788: {
        if ("layout/three_icon_item_0".equals(tag)) {
          return new IconTitleBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for three_icon_item is invalid. Received: "));
      }
      case 789: {
        if ("layout/three_text_0".equals(tag)) {
          return new CardContentBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for three_text is invalid. Received: "));
      }
      case 790: {
        if ("layout/three_text2_0".equals(tag)) {
          return new CardContentBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for three_text2 is invalid. Received: "));
      }
      case 791: {
        if ("layout/toggle_item_0".equals(tag)) {
          return new SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for toggle_item is invalid. Received: "));
      }
      case 792: {
        if ("layout/toolbar_back_0".equals(tag)) {
          return new ToolbarScreenBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for toolbar_back is invalid. Received: "));
      }
      case 793: {
        if ("layout/toolbar_message_0".equals(tag)) {
          return new StatusMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for toolbar_message is invalid. Received: "));
      }
      case 794: {
        if ("layout/torvo_lin_as_service_0".equals(tag)) {
          return new TorvoLinAsServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for torvo_lin_as_service is invalid. Received: "));
      }
      case 795: {
        if ("layout/torvo_lin_docs_list_0".equals(tag)) {
          return new TorvoLinDocsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for torvo_lin_docs_list is invalid. Received: "));
      }
      case 796: {
        if ("layout/torvo_lin_web_0".equals(tag)) {
          return new TorvoLinWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for torvo_lin_web is invalid. Received: "));
      }
      case 797: {
        if ("layout/totp_dialog_0".equals(tag)) {
          return new OtpFormBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for totp_dialog is invalid. Received: "));
      }
      case 798: {
        if ("layout/transaction_detail_0".equals(tag)) {
          return new TransactionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for transaction_detail is invalid. Received: "));
      }
      case 799: {
        if ("layout/transaction_history_0".equals(tag)) {
          return new TransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for transaction_history is invalid. Received: "));
      }
      case 800: {
        if ("layout/two_text3_0".equals(tag)) {
          return new TitleTextBinding3(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for two_text3 is invalid. Received: "));
      }
      case 801: {
        if ("layout/umang_update_mpin_0".equals(tag)) {
          return new in.gov.norbelix.negd.g2c.databinding.UmangUpdateMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for umang_update_mpin is invalid. Received: "));
      }
      case 802: {
        if ("layout/under_maintenance_0".equals(tag)) {
          return new UnderMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for under_maintenance is invalid. Received: "));
      }
      case 803: {
        if ("layout/update_mpin_0".equals(tag)) {
          return new UpdateMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for update_mpin is invalid. Received: "));
      }
      case 804: {
        if ("layout/validate_otp_activity_0".equals(tag)) {
          return new ValidateOtpActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for validate_otp_activity is invalid. Received: "));
      }
      case 805: {
        if ("layout/verify_mpin_0".equals(tag)) {
          return new VerifyMpinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for verify_mpin is invalid. Received: "));
      }
      case 806: {
        if ("layout/video_0".equals(tag)) {
          return new AppLockIntroBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for video is invalid. Received: "));
      }
      case 807: {
        if ("layout/video_auth_0".equals(tag)) {
          return new AppLockBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for video_auth is invalid. Received: "));
      }
      case 808: {
        if ("layout/video_splash_0".equals(tag)) {
          return new VideoBannerBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for video_splash is invalid. Received: "));
      }
      case 809: {
        if ("layout/web_0".equals(tag)) {
          return new ActivityAboutUsWebViewBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for web is invalid. Received: "));
      }
      case 810: {
        if ("layout/web_content_0".equals(tag)) {
          return new AllStatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for web_content is invalid. Received: "));
      }
      case 811: {
        if ("layout/web_view_0".equals(tag)) {
          return new WebViewWithIncludesBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for web_view is invalid. Received: "));
      }
      case 812: {
        if ("layout/webview_layout_0".equals(tag)) {
          return new AboutWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for webview_layout is invalid. Received: "));
      }
      case 813: {
        if ("layout/confirm_dialog_layout_0".equals(tag)) {
          return new app.databinding.DocumentActionImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for confirm_dialog_layout is invalid. Received: "));
      }
      case 814: {
        if ("layout/dbt_scheme_item_0".equals(tag)) {
          return new app.databinding.CydaRelBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for dbt_scheme_item is invalid. Received: "));
      }
      case 815: {
        if ("layout/income_tax_input_2_0".equals(tag)) {
          return createBindingByName("app.databinding.IncomeTaxBinding2", component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for income_tax_input_2 is invalid. Received: "));
      }
      case 816: {
        if ("layout/progress_failed_0".equals(tag)) {
          return new app.databinding.ProgressFailedBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for progress_failed is invalid. Received: "));
      }
      case 817: {
        if ("layout/shimmer_header_text_0".equals(tag)) {
          return new app.databinding.HeaderBinding7(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for shimmer_header_text is invalid. Received: "));
      }
      case 818: {
        if ("layout/item_directory_service_0".equals(tag)) {
          return new app.databinding.ItemTitleBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for item_directory_service is invalid. Received: "));
      }
      case 901: {
        if ("layout/torvolin_5_state_docs_0".equals(tag)) {
          return new app.databinding.EightDocsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for torvolin_5_state_docs is invalid. Received: "));
      }
      case 819: {
        if ("layout/bottom_notification_tab_0".equals(tag)) {
          return new app.databinding.BottomNotificationTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for bottom_notification_tab is invalid. Received: "));
      }
      case 902: {
        if ("layout/error_retry_base_0".equals(tag)) {
          return new app.databinding.FetchFailureCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringHelpers.concatObjectString(tag, "The tag for error_retry_base is invalid. Received: "));
      }
      default:
        return null;
    }
  }
}
