/*
 * Pairs each named int array of identifiers with index constants that pick single entries out of
 * it. A constant named Group_suffix holds the position of that entry in the array named Group, so
 * Group[Group_suffix] gives the identifier; for example IconTextView_textColor is 9, and
 * IconTextView[9] is 2130970440. In each group the indices count up from 0 with no gaps, and the
 * highest index is one less than the length of the matching array. The values in every array rise
 * from first to last, and the constants follow that same order.
 */
package com.calmedor.live;

/**
 * The class has only static members, and the private constructor at its end blocks instances, so
 * every value is read as R$styleable.Name.
 */
public final class R$styleable {
  /**
   * Index 0 picks BaseUserAvatarView[0], which is 2130968652, the smallest value in that array
   * because positions follow ascending order.
   */
  public static int BaseUserAvatarView_avatarSize = 0;

  public static int BaseUserAvatarView_gender = 1;

  public static int BaseUserAvatarView_placeholder = 2;

  /**
   * Numbering starts again at 0 for each prefix, so equal numbers mean different slots in
   * different arrays: 0 here selects BaseUserInfoView[0], which is 2130969865, not
   * BaseUserAvatarView[0].
   */
  public static int BaseUserInfoView_maxLines = 0;

  public static int BaseUserInfoView_nickname = 1;

  public static int BaseUserInfoView_scrollable = 2;

  public static int BaseUserInfoView_showCountry = 3;

  public static int BaseUserInfoView_showLevel = 4;

  /**
   * BaseUserInfoView[5] is 2130970440, the same value IconTextView holds at index 9. A value
   * shared by several arrays sits at a different position in each, so an index constant must only
   * be used with the array of its own prefix.
   */
  public static int BaseUserInfoView_textColor = 5;

  public static int BaseUserInfoView_textSize = 6;

  public static int BaseUserInfoView_textStyle = 7;

  public static int CircleImageView_piu_border_overlay = 0;

  public static int CircleImageView_piu_circle_background_color = 1;

  public static int CircleImageView_piu_strokeColor = 2;

  public static int CircleImageView_piu_strokeWidth = 3;

  public static int CpHouseIcon_piu_icon = 0;

  public static int CpHouseIcon_piu_title = 1;

  public static int CusPanelView_cus_panel_toggle = 0;

  public static int CusPanelView_cus_panel_trigger = 1;

  public static int DiamondTextView_piu_bold = 0;

  public static int DiamondTextView_piu_icon = 1;

  public static int DiamondTextView_piu_iconSize = 2;

  public static int DiamondTextView_piu_textSize = 3;

  public static int DiamondTextView_piu_title = 4;

  public static int DiamondTextView_piu_titleColor = 5;

  /**
   * IconTextView has twelve constants, 0 to 11, matching its twelve-entry array. If an identifier
   * were inserted in the middle of the array, every later constant in this group would have to
   * move up by one, or lookups would return the neighbouring entry.
   */
  public static int IconTextView_icon = 0;

  public static int IconTextView_iconColor = 1;

  public static int IconTextView_iconDirection = 2;

  public static int IconTextView_iconSize = 3;

  public static int IconTextView_iconUrl = 4;

  public static int IconTextView_iconVisible = 5;

  public static int IconTextView_spacing = 6;

  public static int IconTextView_text = 7;

  public static int IconTextView_textBold = 8;

  public static int IconTextView_textColor = 9;

  public static int IconTextView_textItalic = 10;

  public static int IconTextView_textSize = 11;

  public static int PiuAnchor_piu_connected = 0;

  public static int PiuAnchor_piu_hint = 1;

  public static int PiuAnchor_piu_homeIcon = 2;

  public static int PiuAnchor_piu_role = 3;

  public static int PiuAvatarBoxZoomLayout_piu_size = 0;

  public static int PiuAvatarBoxZoomLayout_piu_strokeColor = 1;

  public static int PiuAvatarBoxZoomLayout_piu_strokeWidth = 2;

  public static int PiuBoxAward_piu_size = 0;

  public static int PiuBoxAward_piu_textSize = 1;

  /**
   * PiuCellLayout_piu_arrow is 0 and selects 2130970008. The next constant, piu_bold at 1, selects
   * 2130970011, which is also entry 0 in DiamondTextView and in PiuCellSwitchLayout.
   */
  public static int PiuCellLayout_piu_arrow = 0;

  public static int PiuCellLayout_piu_bold = 1;

  public static int PiuCellLayout_piu_desc = 2;

  public static int PiuCellLayout_piu_descColor = 3;

  public static int PiuCellLayout_piu_title = 4;

  public static int PiuCellLayout_piu_titleColor = 5;

  public static int PiuCellSwitchLayout_piu_bold = 0;

  public static int PiuCellSwitchLayout_piu_open = 1;

  public static int PiuCellSwitchLayout_piu_title = 2;

  public static int PiuCellSwitchLayout_piu_titleColor = 3;

  public static int PiuCellSwitchLayout_piu_titleSize = 4;

  public static int PiuCertificationLayout_piu_icon = 0;

  public static int PiuCertificationLayout_piu_title = 1;

  /**
   * The four color constants at 0 to 3 point at the consecutive values 2130969178 to 2130969181.
   * duration at 4 selects 2130969377, and stroke_width at 5 selects 2130970337.
   */
  public static int PiuCheckBox_color_checked = 0;

  public static int PiuCheckBox_color_tick = 1;

  public static int PiuCheckBox_color_unchecked = 2;

  public static int PiuCheckBox_color_unchecked_stroke = 3;

  public static int PiuCheckBox_duration = 4;

  public static int PiuCheckBox_stroke_width = 5;

  public static int PiuCircleImageView_piu_strokeColor = 0;

  public static int PiuCircleImageView_piu_strokeWidth = 1;

  public static int PiuCommonSearchLayout_piu_cornersRadius = 0;

  public static int PiuCommonSearchLayout_piu_hint = 1;

  public static int PiuCommonSearchLayout_piu_solidColor = 2;

  public static int PiuDashView_dashOrientation = 0;

  public static int PiuDashView_dashWidth = 1;

  public static int PiuDashView_lineColor = 2;

  public static int PiuDashView_lineHeight = 3;

  public static int PiuDashView_lineWidth = 4;

  public static int PiuGradientTextView_piu_endColor = 0;

  public static int PiuGradientTextView_piu_startColor = 1;

  public static int PiuIconButtonLayout_piu_bold = 0;

  public static int PiuIconButtonLayout_piu_icon = 1;

  public static int PiuIconButtonLayout_piu_iconColor = 2;

  public static int PiuIconButtonLayout_piu_title = 3;

  public static int PiuIconButtonLayout_piu_titleColor = 4;

  public static int PiuIconTextLayout_piu_bold = 0;

  public static int PiuIconTextLayout_piu_icon = 1;

  public static int PiuIconTextLayout_piu_iconSize = 2;

  public static int PiuIconTextLayout_piu_textSize = 3;

  public static int PiuIconTextLayout_piu_title = 4;

  public static int PiuIconTextLayout_piu_titleColor = 5;

  /**
   * isCircle is 0 because its value, 2130969583, is the smallest in PiuImageView. The corner
   * constants at 1 to 5 select 2130970015 to 2130970019, the same run that RoundedImageView holds
   * at 0 to 4.
   */
  public static int PiuImageView_isCircle = 0;

  public static int PiuImageView_piu_cornerBottomLeftRadius = 1;

  public static int PiuImageView_piu_cornerBottomRightRadius = 2;

  public static int PiuImageView_piu_cornerTopLeftRadius = 3;

  public static int PiuImageView_piu_cornerTopRightRadius = 4;

  public static int PiuImageView_piu_cornersRadius = 5;

  public static int PiuImageView_piu_strokeColor = 6;

  public static int PiuImageView_piu_strokeWidth = 7;

  public static int PiuInviteDescLayout_piu_desc = 0;

  public static int PiuInviteDescLayout_piu_title = 1;

  public static int PiuNiceNumberLayout_piu_large = 0;

  public static int PiuNiceNumberLayout_piu_size = 1;

  public static int PiuNiceNumberLayout_piu_textColor = 2;

  public static int PiuNiceNumberLayout_piu_textSize = 3;

  /**
   * PiuPrimaryButton_piu_bold sits at 0 because 2130970011 comes before the corner run. That run
   * therefore starts at 1 here and reaches piu_cornersRadius at 5, one higher than the same names
   * in RoundedImageView.
   */
  public static int PiuPrimaryButton_piu_bold = 0;

  public static int PiuPrimaryButton_piu_cornerBottomLeftRadius = 1;

  public static int PiuPrimaryButton_piu_cornerBottomRightRadius = 2;

  public static int PiuPrimaryButton_piu_cornerTopLeftRadius = 3;

  public static int PiuPrimaryButton_piu_cornerTopRightRadius = 4;

  public static int PiuPrimaryButton_piu_cornersRadius = 5;

  public static int PiuPrimaryButton_piu_text = 6;

  public static int PiuPrimaryButton_piu_textColor = 7;

  public static int PiuPrimaryButton_piu_textSize = 8;

  public static int PiuRegisterSexLayout_piu_icon = 0;

  public static int PiuRegisterSexLayout_piu_title = 1;

  /**
   * PiuSearchLayout has eleven constants, 0 to 10. piu_textSize at 10 selects the last entry,
   * 2130970053, and piu_autoSize at 0 selects the first, 2130970009.
   */
  public static int PiuSearchLayout_piu_autoSize = 0;

  public static int PiuSearchLayout_piu_backgroundColor = 1;

  public static int PiuSearchLayout_piu_cornersRadius = 2;

  public static int PiuSearchLayout_piu_hint = 3;

  public static int PiuSearchLayout_piu_hintTextColor = 4;

  public static int PiuSearchLayout_piu_icon = 5;

  public static int PiuSearchLayout_piu_iconColor = 6;

  public static int PiuSearchLayout_piu_iconSize = 7;

  public static int PiuSearchLayout_piu_text = 8;

  public static int PiuSearchLayout_piu_textColor = 9;

  public static int PiuSearchLayout_piu_textSize = 10;

  public static int PiuSeatLayout_piu_anchor = 0;

  public static int PiuSeatLayout_piu_hint = 1;

  public static int PiuSeatLayout_piu_host = 2;

  public static int PiuSeatLayout_piu_placeholder = 3;

  public static int PiuStrokeTextView_piu_strokeColor = 0;

  public static int PiuStrokeTextView_piu_strokeWidth = 1;

  public static int PiuUserDescLayout_piu_desc = 0;

  public static int PiuUserDescLayout_piu_title = 1;

  /**
   * PiuVoiceAnchorLayout_piu_hint is 0 and selects 2130970028. The same value is entry 1 in
   * PiuSeatLayout and PiuAnchor, where the hint constants are 1.
   */
  public static int PiuVoiceAnchorLayout_piu_hint = 0;

  public static int PiuVoiceAnchorLayout_piu_pk = 1;

  public static int PiuVoiceAnchorLayout_piu_placeholder = 2;

  public static int PiuVoiceAnchorLayout_piu_role = 3;

  public static int PiuVoiceAnchorLayout_piu_showHostIcon = 4;

  public static int PiuVoiceAnchorLayout_piu_showPosition = 5;

  public static int PiuVoiceAnchorLayout_piu_style = 6;

  public static int RewardLayout_gift_item_layout = 0;

  public static int RewardLayout_max_gift = 1;

  public static int RoundedImageView_piu_cornerBottomLeftRadius = 0;

  public static int RoundedImageView_piu_cornerBottomRightRadius = 1;

  public static int RoundedImageView_piu_cornerTopLeftRadius = 2;

  public static int RoundedImageView_piu_cornerTopRightRadius = 3;

  public static int RoundedImageView_piu_cornersRadius = 4;

  /**
   * piu_oval is 5 and selects 2130970038. It falls between the corner run at 0 to 4 and the stroke
   * pair at 6 and 7, because entries follow ascending value rather than name grouping.
   */
  public static int RoundedImageView_piu_oval = 5;

  public static int RoundedImageView_piu_strokeColor = 6;

  public static int RoundedImageView_piu_strokeWidth = 7;

  public static int SeeCountTips_piu_desc = 0;

  public static int SeeCountTips_piu_title = 1;

  /**
   * This group's seven values run consecutively from 2130970175 to 2130970181 at indices 0 to 6,
   * so SeeGradientProgressBar[i] equals 2130970175 plus i; for example seeTextSize, at 6, gives
   * 2130970181.
   */
  public static int SeeGradientProgressBar_seeBackgroundColor = 0;

  public static int SeeGradientProgressBar_seeCurrentValue = 1;

  public static int SeeGradientProgressBar_seeMaxValue = 2;

  public static int SeeGradientProgressBar_seeProgressEndColor = 3;

  public static int SeeGradientProgressBar_seeProgressStartColor = 4;

  public static int SeeGradientProgressBar_seeTextColor = 5;

  public static int SeeGradientProgressBar_seeTextSize = 6;

  public static int SeeGradientStrokeTextView_piu_cornersRadius = 0;

  public static int SeeGradientStrokeTextView_piu_gradient_centerColor = 1;

  public static int SeeGradientStrokeTextView_piu_gradient_endColor = 2;

  public static int SeeGradientStrokeTextView_piu_gradient_startColor = 3;

  public static int SeeGradientStrokeTextView_piu_orientation = 4;

  public static int SeeGradientStrokeTextView_piu_strokeWidth = 5;

  public static int SeeGradientStrokeTextView_piu_textColor = 6;

  /**
   * SeeSeatVideoLayout has the same four values as PiuSeatLayout in the same order, so anchor 0,
   * hint 1, host 2 and placeholder 3 pick the same identifier in either array.
   */
  public static int SeeSeatVideoLayout_piu_anchor = 0;

  public static int SeeSeatVideoLayout_piu_hint = 1;

  public static int SeeSeatVideoLayout_piu_host = 2;

  public static int SeeSeatVideoLayout_piu_placeholder = 3;

  public static int SeeSeatVoiceLayout_piu_anchor = 0;

  public static int SeeSeatVoiceLayout_piu_giftIcon = 1;

  public static int SeeSeatVoiceLayout_piu_giftIconSize = 2;

  public static int SeeSeatVoiceLayout_piu_hint = 3;

  public static int SeeSeatVoiceLayout_piu_host = 4;

  public static int SeeSeatVoiceLayout_piu_icon = 5;

  public static int SeeSeatVoiceLayout_piu_iconSize = 6;

  public static int SeeSeatVoiceLayout_piu_placeholder = 7;

  public static int SeeSeatVoiceLayout_piu_size = 8;

  /**
   * SeeTagCountryLayout and SeeTagLevelLayout each hold one entry, 2130970045. Their piu_size
   * constants are both 0, so either constant with either array returns that value.
   */
  public static int SeeTagCountryLayout_piu_size = 0;

  public static int SeeTagLevelLayout_piu_size = 0;

  public static int SeeUserGoodsTop3_piu_backgroundColor = 0;

  public static int SeeUserGoodsTop3_piu_desc = 1;

  public static int SeeUserGoodsTop3_piu_title = 2;

  /**
   * The arrays follow all the index constants and come in the same alphabetical order of group
   * name. Each array's length equals the number of constants with its prefix; for example
   * BaseUserAvatarView_gender is 1 and reads 2130969504 here.
   */
  public static int[] BaseUserAvatarView = new int[] { 2130968652, 2130969504, 2130970058 };

  public static int[] BaseUserInfoView = new int[] { 2130969865, 2130969961, 2130970170, 2130970208, 2130970214, 2130970440, 2130970459, 2130970461 };

  public static int[] CircleImageView = new int[] { 2130970012, 2130970013, 2130970048, 2130970049 };

  public static int[] CpHouseIcon = new int[] { 2130970032, 2130970054 };

  public static int[] CusPanelView = new int[] { 2130969312, 2130969313 };

  public static int[] DiamondTextView = new int[] { 2130970011, 2130970032, 2130970034, 2130970053, 2130970054, 2130970055 };

  public static int[] IconTextView = new int[] { 2130969545, 2130969546, 2130969547, 2130969551, 2130969555, 2130969556, 2130970237, 2130970395, 2130970439, 2130970440, 2130970453, 2130970459 };

  public static int[] PiuAnchor = new int[] { 2130970014, 2130970028, 2130970030, 2130970041 };

  /**
   * PiuAvatarBoxZoomLayout and PiuBoxAward both begin with 2130970045, which matches their
   * piu_size constants of 0.
   */
  public static int[] PiuAvatarBoxZoomLayout = new int[] { 2130970045, 2130970048, 2130970049 };

  public static int[] PiuBoxAward = new int[] { 2130970045, 2130970053 };

  public static int[] PiuCellLayout = new int[] { 2130970008, 2130970011, 2130970020, 2130970021, 2130970054, 2130970055 };

  public static int[] PiuCellSwitchLayout = new int[] { 2130970011, 2130970036, 2130970054, 2130970055, 2130970056 };

  public static int[] PiuCertificationLayout = new int[] { 2130970032, 2130970054 };

  public static int[] PiuCheckBox = new int[] { 2130969178, 2130969179, 2130969180, 2130969181, 2130969377, 2130970337 };

  public static int[] PiuCircleImageView = new int[] { 2130970048, 2130970049 };

  public static int[] PiuCommonSearchLayout = new int[] { 2130970019, 2130970028, 2130970046 };

  public static int[] PiuDashView = new int[] { 2130969325, 2130969326, 2130969755, 2130969756, 2130969758 };

  public static int[] PiuGradientTextView = new int[] { 2130970022, 2130970047 };

  public static int[] PiuIconButtonLayout = new int[] { 2130970011, 2130970032, 2130970033, 2130970054, 2130970055 };

  public static int[] PiuIconTextLayout = new int[] { 2130970011, 2130970032, 2130970034, 2130970053, 2130970054, 2130970055 };

  public static int[] PiuImageView = new int[] { 2130969583, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970048, 2130970049 };

  public static int[] PiuInviteDescLayout = new int[] { 2130970020, 2130970054 };

  public static int[] PiuNiceNumberLayout = new int[] { 2130970035, 2130970045, 2130970052, 2130970053 };

  public static int[] PiuPrimaryButton = new int[] { 2130970011, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970051, 2130970052, 2130970053 };

  public static int[] PiuRegisterSexLayout = new int[] { 2130970032, 2130970054 };

  public static int[] PiuSearchLayout = new int[] { 2130970009, 2130970010, 2130970019, 2130970028, 2130970029, 2130970032, 2130970033, 2130970034, 2130970051, 2130970052, 2130970053 };

  public static int[] PiuSeatLayout = new int[] { 2130970007, 2130970028, 2130970031, 2130970040 };

  public static int[] PiuStrokeTextView = new int[] { 2130970048, 2130970049 };

  public static int[] PiuUserDescLayout = new int[] { 2130970020, 2130970054 };

  public static int[] PiuVoiceAnchorLayout = new int[] { 2130970028, 2130970039, 2130970040, 2130970041, 2130970043, 2130970044, 2130970050 };

  public static int[] RewardLayout = new int[] { 2130969508, 2130969869 };

  public static int[] RoundedImageView = new int[] { 2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970038, 2130970048, 2130970049 };

  public static int[] SeeCountTips = new int[] { 2130970020, 2130970054 };

  public static int[] SeeGradientProgressBar = new int[] { 2130970175, 2130970176, 2130970177, 2130970178, 2130970179, 2130970180, 2130970181 };

  public static int[] SeeGradientStrokeTextView = new int[] { 2130970019, 2130970025, 2130970026, 2130970027, 2130970037, 2130970049, 2130970052 };

  public static int[] SeeSeatVideoLayout = new int[] { 2130970007, 2130970028, 2130970031, 2130970040 };

  /**
   * SeeSeatVoiceLayout holds nine values. piu_size at 8 selects the last one, 2130970045, which is
   * the largest. The gift entries at 1 and 2 fall between anchor at 0 and hint at 3.
   */
  public static int[] SeeSeatVoiceLayout = new int[] { 2130970007, 2130970023, 2130970024, 2130970028, 2130970031, 2130970032, 2130970034, 2130970040, 2130970045 };

  public static int[] SeeTagCountryLayout = new int[] { 2130970045 };

  public static int[] SeeTagLevelLayout = new int[] { 2130970045 };

  /**
   * piu_backgroundColor at 0 selects 2130970010, which PiuSearchLayout holds at index 1, matching
   * PiuSearchLayout_piu_backgroundColor = 1.
   */
  public static int[] SeeUserGoodsTop3 = new int[] { 2130970010, 2130970020, 2130970054 };

  /**
   * Blocks instances; every member is static, so no object is ever needed.
   */
  private R$styleable() {}
}
