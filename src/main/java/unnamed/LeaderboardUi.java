/*
 * Draws the leaderboard and competition screens as composable functions, each taking a
 * MapViewModel, a composer and change flags, plus the plain helpers that build their text.
 * LeaderboardScreen wraps LeaderboardBody in a back toolbar, while LevelCard, LeaderboardRow,
 * CompetitionCard and PointsGuide draw the cards. LeaderboardRow and CompetitionCard show rank
 * numbers through RankBadge. Text comes from pointsLabel, levelLabel, signedPoints, categoryLabel
 * and competitionTimeLabel, which read the viewer's language from the viewModel and use the static
 * lists at the top. Each drawing function opens its layouts and groups, closes them in strict
 * nesting order, and then hands the composer's update scope an object built from its own
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import core.mashi.app.R;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Composables, constants and formatters for the leaderboard and competition screens. */
public abstract class LeaderboardUi {

	/**
	 * Six label resources indexed by level. levelLabel clamps any level into 0..5 before indexing,
	 * so level 9 reads level_5 and level −1 reads level_0.
	 */
	public static final List levelLabels = MapUiUtilsKt.listOf(new Integer[]{
			R.string.level_0, R.string.level_1, R.string.level_2, R.string.level_3, R.string.level_4, R.string.level_5
	});
	/**
	 * Seven category keys, with "all" first. categoryLabel turns each key into its lb_cat_ string,
	 * and "all" reaches lb_cat_all through the switch's default rather than through a case of its
	 * own.
	 */
	public static final List categoryFilters = MapUiUtilsKt.listOf(new String[]{
			"all", "hazard", "road", "fuel", "place", "helper", "referral"
	});
	/**
	 * Pairs each category key with a nested pair of badge string and drawable. There are six
	 * entries: "all" and "referral" from categoryFilters have none, while "champion" appears only
	 * here. filterChips at the bottom refers to this same list.
	 */
	public static final List categoryBadges = MapUiUtilsKt.listOf(new HeaderEntry[]{
			new HeaderEntry("hazard", new HeaderEntry(R.string.badge_hazard, R.drawable.g_accident)),
			new HeaderEntry("road", new HeaderEntry(R.string.badge_road, R.drawable.g_speed_cam)),
			new HeaderEntry("fuel", new HeaderEntry(R.string.badge_fuel, R.drawable.g_fuel)),
			new HeaderEntry("place", new HeaderEntry(R.string.badge_place, R.drawable.g_pin)),
			new HeaderEntry("helper", new HeaderEntry(R.string.badge_helper, R.drawable.g_thumb)),
			new HeaderEntry("champion", new HeaderEntry(R.string.badge_champion, R.drawable.g_trophy))
	});
	/**
	 * Three period keys, in the order week, month, all.
	 */
	public static final List periodOptions = MapUiUtilsKt.listOf(new String[]{
			"week", "month", "all"
	});
	/**
	 * Three packed colours for the top three ranks. RankBadge reads entry rank − 1, so only ranks
	 * 1 to 3 get one of these, and any higher rank falls back to the theme's badge background.
	 */
	public static final List rankColors = MapUiUtilsKt.listOf(new ColorValue[]{
			new ColorValue(PropertyFactory.colorOf(4294952238L)), new ColorValue(PropertyFactory.colorOf(4291415766L)), new ColorValue(PropertyFactory.colorOf(4291856974L))
	});

	/**
	 * Draws one competition card. It shows an optional banner image, then a header row with
	 * trophy, time label and counted category, then the title, sponsor and description. Below
	 * those come the prize list, the viewer's own standing while live, and a capped number of
	 * standings rows. The description starts collapsed and is expanded through a remembered flag.
	 */
	public static void CompetitionCard(MapViewModel viewModel, Competition competition, rr composer, int changed) {
		HorizontalArrangement horizontalArrangement = CoroutineBuilders.START;
		ph horizontalAlignment = MutationPolicy.HORIZONTAL_CENTER;
		composer.V(223929876);
		// The OR of changed with 4 or 2 (viewModel check) and 32 or 16 (competition check) is
		// masked with 19, which keeps the 1, 2 and 16 bits. For example, changed 0 with both
		// checks false gives 2 | 16 = 18. Only for 18, and only if composer.B() also holds, does
		// composer.P() run instead of the body.
		if (((changed | (composer.h(viewModel) ? 4 : 2) | (composer.f(competition) ? 32 : 16)) & 19) == 18 && composer.B()) {
			composer.P();
		} else {
			AppColors colors = (AppColors) composer.k(AppLocals.LOCAL_APP_COLORS);
			String language = viewModel.getLanguage();
			t8 uriHandler = (t8) composer.k(as.p);
			// The expanded flag is made once. A cached value identical to the DefaultDimension
			// sentinel means nothing is stored yet, so a false state is built and passed to
			// composer.d0. Later passes reuse that same object, which maxLines reads and
			// ExpandToggle receives.
			Object rememberedValue = composer.K();
			Dimension sentinel = LayoutDefaults.DefaultDimension;
			if (rememberedValue == sentinel) {
				rememberedValue = AppUtils.staticState(Boolean.FALSE, Dimension.EMPTY);
				composer.d0(rememberedValue);
			}
			n31 expanded = (n31) rememberedValue;
			FillElement fillWidth = androidx.compose.foundation.layout.b.a;
			Modifier2 base = ComposeUtils.withTint(androidx.compose.foundation.layout.a.g(fillWidth, 0.0F, 6.0F, 1), sm1.a(18.0F));
			// These locals alias theme fields under other names: colorGreen is colors.textPrimary,
			// colorMuted is colors.link, colorPrimary is colors.accent and colorSecondary is
			// colors.textMuted. The branches below choose between them.
			long colorValue = colors.cardBackground;
			long colorGreen = colors.textPrimary;
			long colorMuted = colors.link;
			long colorPrimary = colors.accent;
			long colorSecondary = colors.textMuted;
			Modifier2 cardModifier = sk0.m(androidx.compose.foundation.a.a(base, colorValue, PropertyFactory.CARD_SHAPE), 1.0F, colors.outline, sm1.a(18.0F));
			ArrangementDefaults d = CoroutineBuilders.TOP;
			VerticalAlignment verticalAlignment = MutationPolicy.VERTICAL_TOP;
			Alignment2 rowPolicy = np.a(d, verticalAlignment, composer, 0);
			int compoundKeyHash = composer.P;
			jc1 compositionContext = composer.m();
			Modifier2 content = e01.W(composer, cardModifier);
			ComposerStatics.INSTANCE.getClass();
			ComposeNodeFactory constructor = ir.b;
			// This X() sequence opens the card's outer layout, and the last composer.p(true) of
			// the method closes it. Throughout the file, every such opening is matched by one
			// later composer.p(true), and every composer.U(key) by one composer.p(false). Any
			// added layout or branch needs its own closing call in the same nesting order.
			composer.X();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.g0();
			}
			ComposeNodeProperty setMeasurePolicy = ir.f;
			ae2.a(composer, setMeasurePolicy, rowPolicy);
			ComposeNodeProperty setCompositionContext = ir.e;
			ae2.a(composer, setCompositionContext, compositionContext);
			ComposeNodeProperty setKeyHash = ir.g;
			if (composer.O || !Equality.equal(composer.K(), compoundKeyHash)) {
				CommonUtils.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
			}
			ComposeNodeProperty setModifier = ir.d;
			ae2.a(composer, setModifier, content);
			String imageUrl = competition.imageUrl;
			Collection standings = competition.standings;
			int winnerCount = competition.winnerCount;
			List prizes = competition.prizes;
			String description = competition.description;
			String sponsorName = competition.sponsorName;
			String status = competition.status;
			// Both branches open and close a group, under keys that differ by one. This keeps the
			// with-image and without-image shapes of the card in distinct groups.
			if (imageUrl == null) {
				composer.U(-1769220319);
				composer.p(false);
			} else {
				composer.U(-1769220318);
				cf2.f(imageUrl, androidx.compose.foundation.layout.a.d(fillWidth, 2.4F), 0, false, composer, 48, 12);
				composer.p(false);
			}
			ModifierCompanion modifier = ModifierCompanion.INSTANCE;
			Modifier2 paddedModifier = androidx.compose.foundation.layout.a.e(modifier, 16.0F);
			Alignment2 rowPolicy2 = np.a(d, verticalAlignment, composer, 0);
			int compoundKeyHash2 = composer.P;
			jc1 compositionContext2 = composer.m();
			Modifier2 content2 = e01.W(composer, paddedModifier);
			// This second layout, nested in the card, holds everything below the banner. The first
			// of the two composer.p(true) calls at the end closes it.
			composer.X();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.g0();
			}
			ae2.a(composer, setMeasurePolicy, rowPolicy2);
			ae2.a(composer, setCompositionContext, compositionContext2);
			if (composer.O || !Equality.equal(composer.K(), compoundKeyHash2)) {
				CommonUtils.setCompositeKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setKeyHash);
			}
			ae2.a(composer, setModifier, content2);
			// The header row, closed by the composer.p(true) right after the category text.
			RowPolicy headerRowPolicy = nn1.b(horizontalArrangement, horizontalAlignment, composer, 48);
			int compoundKeyHash3 = composer.P;
			jc1 compositionContext3 = composer.m();
			Modifier2 content3 = e01.W(composer, modifier);
			composer.X();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.g0();
			}
			ae2.a(composer, setMeasurePolicy, headerRowPolicy);
			ae2.a(composer, setCompositionContext, compositionContext3);
			if (composer.O || !Equality.equal(composer.K(), compoundKeyHash3)) {
				CommonUtils.setCompositeKeyHash(compoundKeyHash3, composer, compoundKeyHash3, setKeyHash);
			}
			ae2.a(composer, setModifier, content3);
			// The trophy and the time label share one colour rule: colors.textMuted once status is
			// "ended", colors.accent otherwise.
			ComposeUtils.ShowIcon(R.drawable.g_trophy, status.equals("ended") ? colorSecondary : colorPrimary, 18.0F, false, null, composer, 384, 24);
			PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.k(6.0F));
			String timeLabel = competitionTimeLabel(viewModel, competition);
			b42 small = a72.f;
			l32.b(timeLabel, null, status.equals("ended") ? colorSecondary : colorPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, small, composer, 0, 0, 65530);
			// The text is " · " followed by comp_counts filled with the lb_cat_ label from
			// categoryLabel. It is held to one line through the same argument position that
			// carries maxLines in the description call.
			l32.b(" \u00b7 ".concat(viewModel.getString(R.string.comp_counts, categoryLabel(viewModel, competition.category))), null, colors.textMuted, 0L, 0L, null, 0L, 2, false, 1, 0, small, composer, 0, 3120, 55290);
			composer.p(true);
			PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 6.0F));
			l32.b(competition.title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, a72.b, composer, 0, 0, 65534);
			// The sponsor line is drawn only for non-blank names. With a sponsorUrl it uses
			// colors.link and a clickable modifier. Without one it stays in colors.textSecondary
			// on the bare modifier. Each inner branch has its own group key.
			if (!StringChecks.isBlank(sponsorName)) {
				composer.U(1123830104);
				String sponsorUrl = competition.sponsorUrl;
				String sponsorLabel = viewModel.getString(R.string.comp_sponsor, sponsorName);
				long sponsorColor;
				if (sponsorUrl != null) {
					sponsorColor = colorMuted;
				} else {
					sponsorColor = colors.textSecondary;
				}
				Modifier2 sponsorModifier;
				if (sponsorUrl != null) {
					composer.U(-2041948096);
					im1 role = new im1(0);
					// A new GoHereClick is built when composer.h(uriHandler) or
					// composer.f(sponsorUrl) returns true, or when the cached value is still the
					// sentinel. Otherwise the stored object, built with the earlier url, is
					// reused.
					boolean changedUri = composer.h(uriHandler) | composer.f(sponsorUrl);
					Object uriClick = composer.K();
					if (changedUri || uriClick == sentinel) {
						uriClick = new GoHereClick(1, uriHandler, sponsorUrl);
						composer.d0(uriClick);
					}
					sponsorModifier = androidx.compose.foundation.layout.a.g(ScreenUtils.clickableWithDefaults(modifier, false, null, role, (FloatSupplier) uriClick, 3), 0.0F, 6.0F, 1);
					composer.p(false);
				} else {
					composer.U(-2041947152);
					composer.p(false);
					sponsorModifier = modifier;
				}
				l32.b(sponsorLabel, sponsorModifier, sponsorColor, 0L, 0L, null, 0L, 0, false, 0, 0, small, composer, 0, 0, 65528);
				composer.p(false);
			} else {
				composer.U(1124170298);
				composer.p(false);
			}
			if (!StringChecks.isBlank(description)) {
				composer.U(1124219464);
				PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 6.0F));
				long descriptionColor = colors.textSecondary;
				// A collapsed description shows at most 3 lines. Once expanded holds true, the
				// limit becomes Integer.MAX_VALUE, which is no practical cap.
				int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
				Object expandClick = composer.K();
				// Unlike the sponsor click, this toggle is built only on the first pass. It
				// captures only the remembered expanded object, and that object stays the same
				// across passes.
				if (expandClick == sentinel) {
					expandClick = new ExpandToggle(expanded, 2);
					composer.d0(expandClick);
				}
				l32.b(description, ScreenUtils.clickableWithDefaults(modifier, false, null, null, (FloatSupplier) expandClick, 7), descriptionColor, 0L, 0L, null, 0L, 2, false, maxLines, 0, small, composer, 0, 48, 55288);
				composer.p(false);
			} else {
				composer.U(1124482778);
				composer.p(false);
			}
			if (!prizes.isEmpty()) {
				composer.U(1124542267);
				PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 12.0F));
				String prizesTitle = viewModel.getString(R.string.comp_prizes);
				b42 titleSmall = a72.e;
				l32.b(prizesTitle, null, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, titleSmall, composer, 0, 0, 65530);
				// Prizes are listed in list order and numbered from 1 through RankBadge(prizeIndex
				// + 1). The first three prizes therefore pick up the rankColors colours, and a
				// fourth shows a plain badge.
				Iterator prizeIterator = prizes.iterator();
				int prizeIndex = 0;
				while (prizeIterator.hasNext()) {
					Object prizeValue = prizeIterator.next();
					int nextPrizeIndex = prizeIndex + 1;
					// prizeIndex only goes negative after the counter wraps past
					// Integer.MAX_VALUE, and at that point MapUiUtilsKt.throwIndexOverflow() is
					// called.
					if (prizeIndex < 0) {
						MapUiUtilsKt.throwIndexOverflow();
						throw null;
					}
					String prizeText = (String) prizeValue;
					Modifier2 prizeRowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a, 0.0F, 6.0F, 0.0F, 0.0F, 13);
					RowPolicy prizeRowPolicy = nn1.b(horizontalArrangement, horizontalAlignment, composer, 48);
					int prizeKeyHash = composer.P;
					jc1 prizeContext = composer.m();
					Modifier2 prizeContent = e01.W(composer, prizeRowModifier);
					ComposerStatics.INSTANCE.getClass();
					ComposeNodeFactory prizeConstructor = ir.b;
					composer.X();
					if (composer.O) {
						composer.l(prizeConstructor);
					} else {
						composer.g0();
					}
					ae2.a(composer, ir.f, prizeRowPolicy);
					ae2.a(composer, ir.e, prizeContext);
					ComposeNodeProperty prizeKeyProp = ir.g;
					if (composer.O || !Equality.equal(composer.K(), prizeKeyHash)) {
						CommonUtils.setCompositeKeyHash(prizeKeyHash, composer, prizeKeyHash, prizeKeyProp);
					}
					ae2.a(composer, ir.d, prizeContent);
					RankBadge(prizeIndex + 1, language, composer, 0);
					PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.k(10.0F));
					b42 prizeStyle = a72.d;
					l32.b(prizeText, l80.a(modifier, 1.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, prizeStyle, composer, 0, 0, 65532);
					composer.p(true);
					prizeIndex = nextPrizeIndex;
				}
				composer.p(false);
			} else {
				composer.U(1125064090);
				composer.p(false);
			}
			// The own-standing line appears only while status is "live". With a rank, comp_you
			// gets the localized rank and the localized points, and a null myPoints shows as 0.
			// With no rank, comp_you_none is used.
			if (status.equals("live")) {
				composer.U(1125113132);
				PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 12.0F));
				Integer myRank = competition.myRank;
				String youLabel;
				if (myRank != null) {
					String myName = MutationPolicy.localizeInt(myRank, language);
					Integer myPoints = competition.myPoints;
					youLabel = viewModel.getString(R.string.comp_you, myName, MutationPolicy.localizeDigits(String.valueOf(myPoints != null ? myPoints.intValue() : 0), language));
				} else {
					youLabel = viewModel.getString(R.string.comp_you_none);
				}
				b42 youStyle = a72.e;
				long youColor;
				// colors.positive is used only when the viewer's rank is within winnerCount. With
				// 3 winners, rank 2 gets it, while rank 4 uses colors.textPrimary.
				if (myRank != null && myRank.intValue() <= winnerCount) {
					youColor = colors.positive;
				} else {
					youColor = colorGreen;
				}
				l32.b(youLabel, null, youColor, 0L, 0L, null, 0L, 0, false, 0, 0, youStyle, composer, 0, 0, 65530);
				composer.p(false);
			} else {
				composer.U(1125434106);
				composer.p(false);
			}
			// Standings appear only when non-empty. An ended competition lists its first
			// winnerCount rows under comp_winners; any other status lists the first 5 under
			// comp_standings. For 12 rows and winnerCount 3, that is 3 rows when ended and 5
			// otherwise.
			if (!standings.isEmpty()) {
				composer.U(1125505902);
				PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 12.0F));
				String standingsTitle = viewModel.getString(status.equals("ended") ? R.string.comp_winners : R.string.comp_standings);
				b42 standingsStyle = a72.e;
				l32.b(standingsTitle, null, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, standingsStyle, composer, 0, 0, 65530);
				for (Iterator rowIterator = (status.equals("ended") ? CollectionJoiner.take(standings, winnerCount) : CollectionJoiner.take(standings, 5)).iterator(); rowIterator.hasNext();) {
					ParkingInfoState row = (ParkingInfoState) rowIterator.next();
					Modifier2 rowModifier = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.a, 44.0F, 0.0F, 2);
					RowPolicy rowPolicy3 = nn1.b(horizontalArrangement, horizontalAlignment, composer, 48);
					int rowKeyHash = composer.P;
					jc1 rowContext = composer.m();
					Modifier2 rowContent = e01.W(composer, rowModifier);
					ComposerStatics.INSTANCE.getClass();
					ComposeNodeFactory rowConstructor = ir.b;
					composer.X();
					if (composer.O) {
						composer.l(rowConstructor);
					} else {
						composer.g0();
					}
					ae2.a(composer, ir.f, rowPolicy3);
					ae2.a(composer, ir.e, rowContext);
					ComposeNodeProperty rowKeyProp = ir.g;
					if (composer.O || !Equality.equal(composer.K(), rowKeyHash)) {
						CommonUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowKeyProp);
					}
					ae2.a(composer, ir.d, rowContent);
					// The badge number is the row's own rank field, not its position in the list,
					// so gaps or ties in the data show as given.
					RankBadge(row.rank, language, composer, 0);
					PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.k(10.0F));
					String rowName = row.name;
					b42 rowNameStyle = a72.d;
					Modifier2 rowNameModifier = l80.a(modifier, 1.0F);
					UserProfile user = viewModel.getUser();
					// The viewer's own name is drawn in colors.link when the signed-in user's id
					// equals row.userId. With no user, every name uses colors.textPrimary. Names
					// are held to one line.
					l32.b(rowName, rowNameModifier, user != null && row.userId == user.id ? colorMuted : colorGreen, 0L, 0L, null, 0L, 2, false, 1, 0, rowNameStyle, composer, 0, 3120, 55288);
					String rowPoints = pointsLabel(viewModel, row.points);
					b42 rowPointsStyle = a72.f;
					l32.b(rowPoints, null, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, rowPointsStyle, composer, 0, 0, 65530);
					composer.p(true);
				}
				composer.p(false);
			} else {
				composer.U(1126316986);
				composer.p(false);
			}
			composer.p(true);
			composer.p(true);
		}
		// When composer.t() returns a scope, its d field receives a ComposeLambda built from
		// changed and both arguments, the same values this call received.
		yh1 updateScope = composer.t();
		if (updateScope != null) {
			updateScope.d = new ComposeLambda(changed, 1, viewModel, competition);
		}
	}

	/**
	 * Draws the section on how points are earned: a header, then a card with one row per scoring
	 * rule, then a closing note. Each row shows a signed point value in a 44-wide column followed
	 * by its label.
	 */
	public static void PointsGuide(MapViewModel viewModel, rr composer, int changed) {
		Integer three = 3;
		Integer one = 1;
		composer.V(-2109477325);
		// The body runs unless the 1 and 2 bits of the combined flags equal 2 and composer.B()
		// holds. This is the same skip test as the other composables, written the other way round
		// so the skip branch comes last.
		if (((changed | (composer.h(viewModel) ? 4 : 2)) & 3) != 2 || !composer.B()) {
			AppColors colors = (AppColors) composer.k(AppLocals.LOCAL_APP_COLORS);
			PlaceUiComponents.SectionHeader(viewModel.getString(R.string.lb_how), composer, 0);
			Modifier2 modifier = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.a.a(ComposeUtils.withTint(androidx.compose.foundation.layout.b.a, sm1.a(16.0F)), colors.cardBackground, PropertyFactory.CARD_SHAPE), 16.0F);
			Alignment2 rowPolicy = np.a(CoroutineBuilders.TOP, MutationPolicy.VERTICAL_TOP, composer, 0);
			int rowKeyHash = composer.P;
			jc1 rowContext = composer.m();
			Modifier2 rowContent = e01.W(composer, modifier);
			ComposeNodeFactory constructor = ir.b;
			composer.X();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.g0();
			}
			ae2.a(composer, ir.f, rowPolicy);
			ae2.a(composer, ir.e, rowContext);
			ComposeNodeProperty keyProp = ir.g;
			if (composer.O || !Equality.equal(composer.K(), rowKeyHash)) {
				CommonUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, keyProp);
			}
			ae2.a(composer, ir.d, rowContent);
			composer.U(469483558);
			// Six rules in display order: report +3, mark +10, price +3, vote +1, referral +1,
			// denied −2. Each pair holds the point value first and the string resource second, and
			// the loop reads both back as numbers.
			HeaderEntry[] entries = new HeaderEntry[6];
			Integer reportLabel = R.string.lb_how_report;
			entries[0] = new HeaderEntry(three, reportLabel);
			Integer markCount = 10;
			Integer markLabel = R.string.lb_how_mark;
			HeaderEntry markEntry = new HeaderEntry(markCount, markLabel);
			Integer priceLabel = R.string.lb_how_price;
			entries[1] = markEntry;
			entries[2] = new HeaderEntry(three, priceLabel);
			Integer voteLabel = R.string.lb_how_vote;
			entries[3] = new HeaderEntry(one, voteLabel);
			Integer referralLabel = R.string.lb_how_referral;
			entries[4] = new HeaderEntry(one, referralLabel);
			Integer deniedCount = -2;
			Integer deniedLabel = R.string.lb_how_denied;
			entries[5] = new HeaderEntry(deniedCount, deniedLabel);
			Iterator iterator = MapUiUtilsKt.listOf(entries).iterator();
			ModifierCompanion modifierCompanion;
			// modifierCompanion is assigned before the break test on every pass. Java therefore
			// sees it as definitely assigned after the loop, even for an empty list, and the
			// spacer after the loop uses it.
			while (true) {
				boolean hasNext = iterator.hasNext();
				modifierCompanion = ModifierCompanion.INSTANCE;
				if (!hasNext) {
					break;
				}
				HeaderEntry entry = (HeaderEntry) iterator.next();
				int countValue = ((Number) entry.first).intValue();
				int labelValue = ((Number) entry.second).intValue();
				Modifier2 rowModifier = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.a, 40.0F, 0.0F, 2);
				ph horizontalAlignment = MutationPolicy.HORIZONTAL_CENTER;
				RowPolicy itemPolicy = nn1.b(CoroutineBuilders.START, horizontalAlignment, composer, 48);
				int itemKeyHash = composer.P;
				jc1 itemContext = composer.m();
				Modifier2 itemContent = e01.W(composer, rowModifier);
				ComposeNodeFactory itemConstructor = ir.b;
				composer.X();
				if (composer.O) {
					composer.l(itemConstructor);
				} else {
					composer.g0();
				}
				ae2.a(composer, ir.f, itemPolicy);
				ae2.a(composer, ir.e, itemContext);
				ComposeNodeProperty itemKeyProp = ir.g;
				if (composer.O || !Equality.equal(composer.K(), itemKeyHash)) {
					CommonUtils.setCompositeKeyHash(itemKeyHash, composer, itemKeyHash, itemKeyProp);
				}
				ae2.a(composer, ir.d, itemContent);
				// signedPoints gives text such as "+10" or "−2" in the viewer's language. The
				// colour is colors.positive for values above zero and colors.negative otherwise,
				// so a zero value would be drawn in the negative colour.
				String countText = signedPoints(countValue, viewModel.getLanguage());
				b42 countStyle = a72.e;
				long countColor = countValue > 0 ? colors.positive : colors.negative;
				l32.b(countText, androidx.compose.foundation.layout.b.k(44.0F), countColor, 0L, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 48, 0, 65528);
				String labelText = viewModel.getString(labelValue);
				b42 labelStyle = a72.f;
				l32.b(labelText, l80.a(modifierCompanion, 1.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65532);
				composer.p(true);
			}
			// Closes the U(469483558) group opened before the rows. The composer.p(true) after the
			// note closes the card.
			composer.p(false);
			PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifierCompanion, 6.0F));
			String noteText = viewModel.getString(R.string.lb_how_note);
			b42 noteStyle = a72.f;
			l32.b(noteText, null, colors.textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 65530);
			composer.p(true);
		} else {
			composer.P();
		}
		yh1 updateScope = composer.t();
		if (updateScope != null) {
			updateScope.d = new RecomposeBlock(viewModel, changed, 3);
		}
	}

	/**
	 * Draws one leaderboard entry as a rounded card: rank badge, then a column with the name and
	 * level label, then the points. The viewer's own row is styled apart from the others.
	 */
	public static void LeaderboardRow(MapViewModel viewModel, ParkingInfoState row, boolean isCurrentUser, rr composer, int changed) {
		int rank = row.rank;
		composer.V(453135808);
		int flags = (composer.h(viewModel) ? 4 : 2) | changed | (composer.f(row) ? 32 : 16);
		// isCurrentUser is checked only when both the 128 and 256 bits of changed are clear, and
		// the check adds 256 or 128. The flags are then masked with 147 (1 + 2 + 16 + 128). The
		// result 146 needs the 2, 16 and 128 bits with the 1 bit clear, as in changed 0 with three
		// false checks.
		if ((((changed & 384) == 0 ? flags | (composer.g(isCurrentUser) ? 256 : 128) : flags) & 147) == 146 && composer.B()) {
			composer.P();
		} else {
			AppColors colors = (AppColors) composer.k(AppLocals.LOCAL_APP_COLORS);
			String language = viewModel.getLanguage();
			// Background and border follow isCurrentUser: colors.cardHighlight with a
			// colors.accent border for the viewer, colors.cardBackground with colors.cardBorder
			// for everyone else.
			Modifier2 modifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.b.e(sk0.m(androidx.compose.foundation.a.a(ComposeUtils.withTint(androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.b.a, 0.0F, 3.0F, 1), sm1.a(14.0F)), isCurrentUser ? colors.cardHighlight : colors.cardBackground, PropertyFactory.CARD_SHAPE), 1.0F, isCurrentUser ? colors.accent : colors.cardBorder, sm1.a(14.0F)), 58.0F, 0.0F, 2), 12.0F, 0.0F, 2);
			ph horizontalAlignment = MutationPolicy.HORIZONTAL_CENTER;
			RowPolicy columnPolicy = nn1.b(CoroutineBuilders.START, horizontalAlignment, composer, 48);
			int columnKeyHash = composer.P;
			jc1 columnContext = composer.m();
			Modifier2 columnContent = e01.W(composer, modifier);
			ComposerStatics.INSTANCE.getClass();
			ComposeNodeFactory constructor = ir.b;
			composer.X();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.g0();
			}
			ComposeNodeProperty setMeasurePolicy = ir.f;
			ae2.a(composer, setMeasurePolicy, columnPolicy);
			ComposeNodeProperty setContext = ir.e;
			ae2.a(composer, setContext, columnContext);
			ComposeNodeProperty setKey = ir.g;
			if (composer.O || !Equality.equal(composer.K(), columnKeyHash)) {
				CommonUtils.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKey);
			}
			ComposeNodeProperty setModifier = ir.d;
			ae2.a(composer, setModifier, columnContent);
			RankBadge(rank, language, composer, 0);
			PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.k(12.0F));
			Modifier2 fill = l80.a(ModifierCompanion.INSTANCE, 1.0F);
			Alignment2 rowPolicy = np.a(CoroutineBuilders.TOP, MutationPolicy.VERTICAL_TOP, composer, 0);
			int rowKeyHash = composer.P;
			jc1 rowContext = composer.m();
			Modifier2 rowContent = e01.W(composer, fill);
			composer.X();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.g0();
			}
			ae2.a(composer, setMeasurePolicy, rowPolicy);
			ae2.a(composer, setContext, rowContext);
			if (composer.O || !Equality.equal(composer.K(), rowKeyHash)) {
				CommonUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKey);
			}
			ae2.a(composer, setModifier, rowContent);
			String rowName = row.name;
			// The viewer's own row appends " · " and the lb_you string to the name. All names are
			// held to one line.
			l32.b(isCurrentUser ? rowName + " \u00b7 " + viewModel.getString(R.string.lb_you) : rowName, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, a72.d, composer, 0, 3120, 55294);
			String levelText = levelLabel(viewModel, row.level);
			b42 levelStyle = a72.f;
			l32.b(levelText, null, colors.textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, levelStyle, composer, 0, 0, 65530);
			composer.p(true);
			String pointsText = pointsLabel(viewModel, row.points);
			b42 pointsStyle = a72.e;
			// Points text uses colors.textPrimary for ranks 1 to 3 and colors.textSecondary below
			// them. This matches the three ranks that RankBadge fills with rankColors.
			l32.b(pointsText, null, rank <= 3 ? colors.textPrimary : colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, pointsStyle, composer, 0, 0, 65530);
			composer.p(true);
		}
		yh1 updateScope = composer.t();
		if (updateScope != null) {
			updateScope.d = new RowBlock(viewModel, row, isCurrentUser, changed);
		}
	}

	/**
	 * The top-level screen: a toolbar titled with the leaderboard string and a back action, whose
	 * content is LeaderboardBody built from the viewModel and the theme colours.
	 */
	public static void LeaderboardScreen(MapViewModel viewModel, rr composer, int changed) {
		composer.V(664342925);
		int flags = (composer.h(viewModel) ? 4 : 2) | changed;
		if ((flags & 3) == 2 && composer.B()) {
			composer.P();
		} else {
			AppColors colors = (AppColors) composer.k(AppLocals.LOCAL_APP_COLORS);
			String title = viewModel.getString(R.string.leaderboard);
			// key is 1 when the viewModel bits of flags (mask 14) equal 4, or when
			// composer.h(viewModel) returns true; otherwise it is 0. A key of 1, or a cached value
			// that is still the sentinel, builds a new CloseClick; otherwise the stored one is
			// reused.
			int key = (flags & 14) != 4 && !composer.h(viewModel) ? 0 : 1;
			Object onBack = composer.K();
			if (key != 0 || onBack == LayoutDefaults.DefaultDimension) {
				onBack = new CloseClick(viewModel, 6);
				composer.d0(onBack);
			}
			PlaceUiComponents.ToolbarWithBack(title, (ic0) onBack, null, LocationMapper.composableLambda(1923789950, new LeaderboardBody(viewModel, colors, 0), composer), composer, 3072, 4);
		}
		yh1 updateScope = composer.t();
		if (updateScope != null) {
			updateScope.d = new RecomposeBlock(viewModel, changed, 4);
		}
	}

	/**
	 * Draws a badge box holding the rank, localized into the given language and centred, with its
	 * fill picked by rank.
	 */
	public static void RankBadge(int rank, String language, rr composer, int changed) {
		composer.V(-2023663057);
		if (((changed | (composer.d(rank) ? 4 : 2) | (composer.f(language) ? 32 : 16)) & 19) == 18 && composer.B()) {
			composer.P();
		} else {
			AppColors colors = (AppColors) composer.k(AppLocals.LOCAL_APP_COLORS);
			// rank − 1 indexes rankColors, so rank 1 reads index 0, the first colour. Rank 4 reads
			// index 3, past the three entries, so colorValue is null and colors.badgeBackground
			// fills the badge.
			ColorValue colorValue = (ColorValue) CollectionJoiner.getOrNull(LeaderboardUi.rankColors, rank - 1);
			Modifier2 modifier = androidx.compose.foundation.a.a(ComposeUtils.withTint(androidx.compose.foundation.layout.b.h(ModifierCompanion.INSTANCE, 34.0F), sm1.a), colorValue != null ? colorValue.color : colors.badgeBackground, PropertyFactory.CARD_SHAPE);
			BoxMeasure boxPolicy = ki.e(MutationPolicy.CENTER, false);
			int keyHash = composer.P;
			jc1 context = composer.m();
			Modifier2 content = e01.W(composer, modifier);
			ComposerStatics.INSTANCE.getClass();
			ComposeNodeFactory constructor = ir.b;
			composer.X();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.g0();
			}
			ae2.a(composer, ir.f, boxPolicy);
			ae2.a(composer, ir.e, context);
			ComposeNodeProperty keyProp = ir.g;
			if (composer.O || !Equality.equal(composer.K(), keyHash)) {
				CommonUtils.setCompositeKeyHash(keyHash, composer, keyHash, keyProp);
			}
			ae2.a(composer, ir.d, content);
			String rankText = MutationPolicy.localizeInt(rank, language);
			b42 rankStyle = a72.e;
			// Text colour follows the same null test: colors.onAccent on the three coloured
			// badges, colors.textSecondary on the plain one.
			l32.b(rankText, null, colorValue != null ? colors.onAccent : colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, rankStyle, composer, 0, 0, 65530);
			composer.p(true);
		}
		yh1 updateScope = composer.t();
		if (updateScope != null) {
			// The scope receives a RankBadgeBlock carrying this call's rank, changed and language.
			updateScope.d = new RankBadgeBlock(rank, changed, 1, language);
		}
	}

	/**
	 * Draws the viewer's level card. It shows a trophy box, the level name and total points, a
	 * progress bar toward the next level with the points still needed, and week and month columns.
	 * When a click action is present, the card then ends in an open button. Otherwise it ends with
	 * badge chips and up to five recent scoring events.
	 */
	public static void LevelCard(MapViewModel viewModel, Slot slot, FloatSupplier onClick, rr composer, int changed, int changed2) {
		// badges holds slot.recentEvents, the scoring history listed near the end, not badge data.
		// The chips come from NavigationContent instead.
		Collection badges = slot.recentEvents;
		int levelFloor = slot.levelStart;
		int points = slot.points;
		int level = slot.level;
		HorizontalArrangement horizontalArrangement = CoroutineBuilders.START;
		ph horizontalAlignment = MutationPolicy.HORIZONTAL_CENTER;
		composer.V(296788194);
		int flags = changed | (composer.h(viewModel) ? 4 : 2) | (composer.f(slot) ? 32 : 16);
		// The 4 bit of changed2 marks onClick as not supplied. The flags then get 384 without
		// checking onClick, and inside the body clickAction is forced to null whatever was passed.
		// Without that bit, the onClick check adds 256 or 128.
		int optionalMask = changed2 & 4;
		int keyFlags;
		FloatSupplier clickAction;
		if (optionalMask != 0) {
			keyFlags = flags | 384;
			clickAction = onClick;
		} else {
			clickAction = onClick;
			keyFlags = flags | (composer.h(onClick) ? 256 : 128);
		}
		// 147 keeps the 1, 2, 16 and 128 bits. The body is skipped only when the result is 146 and
		// composer.B() holds.
		if ((keyFlags & 147) == 146 && composer.B()) {
			composer.P();
		} else {
			if (optionalMask != 0) {
				clickAction = null;
			}
			AppColors colors = (AppColors) composer.k(AppLocals.LOCAL_APP_COLORS);
			String language = viewModel.getLanguage();
			FillElement fillWidth = androidx.compose.foundation.layout.b.a;
			Modifier2 headerModifier = ComposeUtils.withTint(androidx.compose.foundation.layout.a.i(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13), sm1.a(18.0F));
			long headerColor = colors.cardBackground;
			CardShape cardShape = PropertyFactory.CARD_SHAPE;
			Modifier2 cardModifier = sk0.m(androidx.compose.foundation.a.a(headerModifier, headerColor, cardShape), 1.0F, colors.cardBorder, sm1.a(18.0F));
			ModifierCompanion modifier = ModifierCompanion.INSTANCE;
			Modifier2 clickable;
			// The whole card is clickable only when a click action survived the check above;
			// otherwise the plain companion modifier is chained on.
			if (clickAction != null) {
				clickable = ScreenUtils.clickableWithDefaults(modifier, false, null, new im1(0), clickAction, 3);
			} else {
				clickable = modifier;
			}
			Modifier2 paddedModifier = androidx.compose.foundation.layout.a.e(cardModifier.d(clickable), 18.0F);
			ArrangementDefaults top = CoroutineBuilders.TOP;
			VerticalAlignment verticalAlignment = MutationPolicy.VERTICAL_TOP;
			Alignment2 rowPolicy = np.a(top, verticalAlignment, composer, 0);
			int keyHash = composer.P;
			jc1 context = composer.m();
			Modifier2 content = e01.W(composer, paddedModifier);
			ComposerStatics.INSTANCE.getClass();
			ComposeNodeFactory constructor = ir.b;
			composer.X();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.g0();
			}
			ComposeNodeProperty setMeasurePolicy = ir.f;
			ae2.a(composer, setMeasurePolicy, rowPolicy);
			ComposeNodeProperty setContext = ir.e;
			ae2.a(composer, setContext, context);
			ComposeNodeProperty setKey = ir.g;
			if (composer.O || !Equality.equal(composer.K(), keyHash)) {
				CommonUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKey);
			}
			ComposeNodeProperty setModifier = ir.d;
			ae2.a(composer, setModifier, content);
			// This group stays open across the rest of the body. The second composer.p(false) of
			// the click branch closes it, or the last composer.p(false) of the badges branch does.
			composer.U(-516649347);
			RowPolicy iconRowPolicy = nn1.b(horizontalArrangement, horizontalAlignment, composer, 48);
			int iconKeyHash = composer.P;
			jc1 iconContext = composer.m();
			Modifier2 iconContent = e01.W(composer, modifier);
			composer.X();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.g0();
			}
			ae2.a(composer, setMeasurePolicy, iconRowPolicy);
			ae2.a(composer, setContext, iconContext);
			if (composer.O || !Equality.equal(composer.K(), iconKeyHash)) {
				CommonUtils.setCompositeKeyHash(iconKeyHash, composer, iconKeyHash, setKey);
			}
			ae2.a(composer, setModifier, iconContent);
			Modifier2 iconModifier = androidx.compose.foundation.a.a(ComposeUtils.withTint(androidx.compose.foundation.layout.b.h(modifier, 52.0F), sm1.a), colors.accent, cardShape);
			BoxMeasure iconBoxPolicy = ki.e(MutationPolicy.CENTER, false);
			int iconBoxKey = composer.P;
			jc1 iconBoxContext = composer.m();
			Modifier2 iconBoxContent = e01.W(composer, iconModifier);
			composer.X();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.g0();
			}
			ae2.a(composer, setMeasurePolicy, iconBoxPolicy);
			ae2.a(composer, setContext, iconBoxContext);
			if (composer.O || !Equality.equal(composer.K(), iconBoxKey)) {
				CommonUtils.setCompositeKeyHash(iconBoxKey, composer, iconBoxKey, setKey);
			}
			ae2.a(composer, setModifier, iconBoxContent);
			// The trophy is drawn in colors.onAccent on the colors.accent box.
			ComposeUtils.ShowIcon(R.drawable.g_trophy, colors.onAccent, 26.0F, false, null, composer, 384, 24);
			composer.p(true);
			PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.k(14.0F));
			Modifier2 textModifier = l80.a(modifier, 1.0F);
			Alignment2 textPolicy = np.a(CoroutineBuilders.TOP, MutationPolicy.VERTICAL_TOP, composer, 0);
			int textKey = composer.P;
			jc1 textContext = composer.m();
			Modifier2 textContent = e01.W(composer, textModifier);
			composer.X();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.g0();
			}
			ae2.a(composer, setMeasurePolicy, textPolicy);
			ae2.a(composer, setContext, textContext);
			if (composer.O || !Equality.equal(composer.K(), textKey)) {
				CommonUtils.setCompositeKeyHash(textKey, composer, textKey, setKey);
			}
			ae2.a(composer, setModifier, textContent);
			l32.b(levelLabel(viewModel, level), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, a72.b, composer, 0, 0, 65534);
			String pointsText = pointsLabel(viewModel, points);
			b42 pointsStyle = a72.e;
			l32.b(pointsText, null, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, pointsStyle, composer, 0, 0, 65530);
			composer.p(true);
			composer.p(true);
			PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 14.0F));
			Integer nextLevel = slot.nextLevelAt;
			// This is the width of the current level band, never below 1. For example, levelStart
			// 100 and nextLevelAt 250 give 150. A missing nextLevelAt falls back to levelStart
			// itself, which gives 0 and is raised to 1.
			int levelsLeft = (nextLevel != null ? nextLevel.intValue() : levelFloor) - levelFloor;
			if (levelsLeft < 1) {
				levelsLeft = 1;
			}
			// A new ZoomAdjuster is built when composer.f(nextLevel) or composer.d(levelsLeft) is
			// true, when the slot bits of keyFlags (mask 112) equal 32, or when nothing is cached.
			// Otherwise the stored supplier feeds arcProgress.
			boolean changedProgress = composer.f(nextLevel) | (keyFlags & 112) == 32 | composer.d(levelsLeft);
			Object progressClick = composer.K();
			Dimension sentinel = LayoutDefaults.DefaultDimension;
			if (changedProgress || progressClick == sentinel) {
				progressClick = new ZoomAdjuster(nextLevel, slot, levelsLeft);
				composer.d0(progressClick);
			}
			FloatSupplier progressAction = (FloatSupplier) progressClick;
			Modifier2 progressModifier = ComposeUtils.withTint(androidx.compose.foundation.layout.b.c(fillWidth, 8.0F), sm1.a(4.0F));
			long progressColor = colors.accent;
			long progressTrack = colors.cardHighlight;
			// ReturnFunction(8) captures nothing from this call, so it is built once and reused on
			// every later pass.
			Object progressKey = composer.K();
			if (progressKey == sentinel) {
				progressKey = new ReturnFunction(8);
				composer.d0(progressKey);
			}
			ArcDrawer.arcProgress(progressAction, progressModifier, progressColor, progressTrack, 0, 0.0F, (kc0) progressKey, composer, 1572864, 48);
			PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 6.0F));
			String toNextLabel;
			// A missing nextLevelAt shows the top-level text. Otherwise the label gives the points
			// still needed and the next level's name: a next level at 250 with 180 earned gives
			// 70, beside levelLabel(level + 1). At level 5 that name clamps to the level_5 string.
			if (nextLevel == null) {
				toNextLabel = viewModel.getString(R.string.lb_top_level);
			} else {
				Object[] toNextArgs = new Object[2];
				toNextArgs[0] = MutationPolicy.localizeInt(nextLevel.intValue() - points, language);
				toNextArgs[1] = levelLabel(viewModel, level + 1);
				toNextLabel = viewModel.getString(R.string.lb_to_next, toNextArgs);
			}
			b42 toNextStyle = a72.f;
			l32.b(toNextLabel, null, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, toNextStyle, composer, 0, 0, 65530);
			PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 12.0F));
			// The week and month figures sit in one row as two columns, each built with
			// l80.a(modifier, 1.0F). Each column shows points on top and a muted caption below.
			RowPolicy weekPolicy = nn1.b(horizontalArrangement, MutationPolicy.CENTER_START, composer, 0);
			int weekKey = composer.P;
			jc1 weekContext = composer.m();
			Modifier2 weekContent = e01.W(composer, modifier);
			composer.X();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.g0();
			}
			ae2.a(composer, setMeasurePolicy, weekPolicy);
			ae2.a(composer, setContext, weekContext);
			if (composer.O || !Equality.equal(composer.K(), weekKey)) {
				CommonUtils.setCompositeKeyHash(weekKey, composer, weekKey, setKey);
			}
			ae2.a(composer, setModifier, weekContent);
			Modifier2 weekRowModifier = l80.a(modifier, 1.0F);
			Alignment2 weekRowPolicy = np.a(CoroutineBuilders.TOP, MutationPolicy.VERTICAL_TOP, composer, 0);
			int weekRowKey = composer.P;
			jc1 weekRowContext = composer.m();
			Modifier2 weekRowContent = e01.W(composer, weekRowModifier);
			composer.X();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.g0();
			}
			ae2.a(composer, setMeasurePolicy, weekRowPolicy);
			ae2.a(composer, setContext, weekRowContext);
			if (composer.O || !Equality.equal(composer.K(), weekRowKey)) {
				CommonUtils.setCompositeKeyHash(weekRowKey, composer, weekRowKey, setKey);
			}
			ae2.a(composer, setModifier, weekRowContent);
			l32.b(pointsLabel(viewModel, slot.weekPoints), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, pointsStyle, composer, 0, 0, 65534);
			Number weekRank = slot.weekRank;
			String weekRankText;
			// The week caption falls back to lb_week_none when weekRank is null. Otherwise it is
			// lb_week_rank with the localized rank.
			if (weekRank != null) {
				Object[] weekRankArgs = new Object[1];
				weekRankArgs[0] = MutationPolicy.localizeInt(weekRank.intValue(), language);
				weekRankText = viewModel.getString(R.string.lb_week_rank, weekRankArgs);
			} else {
				weekRankText = viewModel.getString(R.string.lb_week_none);
			}
			l32.b(weekRankText, null, colors.textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, toNextStyle, composer, 0, 0, 65530);
			composer.p(true);
			Modifier2 monthModifier = l80.a(modifier, 1.0F);
			Alignment2 monthPolicy = np.a(CoroutineBuilders.TOP, MutationPolicy.VERTICAL_TOP, composer, 0);
			int monthKey = composer.P;
			jc1 monthContext = composer.m();
			Modifier2 monthContent = e01.W(composer, monthModifier);
			composer.X();
			if (composer.O) {
				composer.l(constructor);
			} else {
				composer.g0();
			}
			ae2.a(composer, setMeasurePolicy, monthPolicy);
			ae2.a(composer, setContext, monthContext);
			if (composer.O || !Equality.equal(composer.K(), monthKey)) {
				CommonUtils.setCompositeKeyHash(monthKey, composer, monthKey, setKey);
			}
			ae2.a(composer, setModifier, monthContent);
			l32.b(pointsLabel(viewModel, slot.monthPoints), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, pointsStyle, composer, 0, 0, 65534);
			l32.b(viewModel.getString(R.string.lb_month), null, colors.textMuted, 0L, 0L, null, 0L, 0, false, 0, 0, toNextStyle, composer, 0, 0, 65530);
			composer.p(true);
			composer.p(true);
			// With a click action, the card ends in an lb_open button. Without one, it shows badge
			// chips and recent events instead, so the two endings never appear together.
			if (clickAction != null) {
				composer.U(-515081120);
				PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 14.0F));
				// keyFlags >> 3 & 112 moves onClick's 128 or 256 bit down to 16 or 32 (256 >> 3 =
				// 32), the bits for ShowCountItem's second argument. 384 is added on top.
				ComposeUtils.ShowCountItem(viewModel.getString(R.string.lb_open), clickAction, fillWidth, R.drawable.g_trophy, false, false, composer, keyFlags >> 3 & 112 | 384, 48);
				composer.p(false);
				// Closes the body group opened before the icon row.
				composer.p(false);
			} else {
				composer.U(-514906218);
				composer.p(false);
				PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 14.0F));
				l32.b(viewModel.getString(R.string.lb_badges), null, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, pointsStyle, composer, 0, 0, 65530);
				PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 8.0F));
				// The badge chips use two DpValue(8.0F) spacings and are drawn by
				// NavigationContent from the slot, the theme colours and the viewModel.
				c80.a(null, new DpValue(8.0F), new DpValue(8.0F), 0, 0, null, LocationMapper.composableLambda(1497543079, new NavigationContent(slot, colors, viewModel), composer), composer, 1573296);
				// Recent events show only when the list is non-empty, and at most its first 5
				// entries are listed.
				if (!badges.isEmpty()) {
					composer.U(-513833618);
					PropertyFactory.Spacer(composer, androidx.compose.foundation.layout.b.c(modifier, 14.0F));
					l32.b(viewModel.getString(R.string.lb_recent), null, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, pointsStyle, composer, 0, 0, 65530);
					for (RecentEvent event : (List<RecentEvent>) CollectionJoiner.take(badges, 5)) {
						Modifier2 eventModifier = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.a, 36.0F, 0.0F, 2);
						RowPolicy eventPolicy = nn1.b(horizontalArrangement, horizontalAlignment, composer, 48);
						int eventKey = composer.P;
						jc1 eventContext = composer.m();
						Modifier2 eventContent = e01.W(composer, eventModifier);
						ComposerStatics.INSTANCE.getClass();
						ComposeNodeFactory eventConstructor = ir.b;
						composer.X();
						if (composer.O) {
							composer.l(eventConstructor);
						} else {
							composer.g0();
						}
						ae2.a(composer, ir.f, eventPolicy);
						ae2.a(composer, ir.e, eventContext);
						ComposeNodeProperty eventKeyProp = ir.g;
						if (composer.O || !Equality.equal(composer.K(), eventKey)) {
							CommonUtils.setCompositeKeyHash(eventKey, composer, eventKey, eventKeyProp);
						}
						ae2.a(composer, ir.d, eventContent);
						String eventKind = event.kind;
						int eventPoints = event.points;
						int eventLabelRes;
						// Maps an event kind to its label, and any kind not listed falls to
						// pt_vote. A null kind would throw NullPointerException, since a switch on
						// a String calls hashCode on it.
						switch (eventKind) {
							case "price_matched":
								eventLabelRes = R.string.pt_price_matched;
								break;
							case "place_approved":
								eventLabelRes = R.string.pt_place_approved;
								break;
							case "report_denied":
								eventLabelRes = R.string.pt_report_denied;
								break;
							case "referral":
								eventLabelRes = R.string.pt_referral;
								break;
							case "mark_approved":
								eventLabelRes = R.string.pt_mark_approved;
								break;
							case "report_confirmed":
								eventLabelRes = R.string.pt_report_confirmed;
								break;
							default:
								eventLabelRes = R.string.pt_vote;
								break;
						}
						String eventLabel = viewModel.getString(eventLabelRes);
						b42 eventLabelStyle = a72.f;
						l32.b(eventLabel, l80.a(modifier, 1.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, eventLabelStyle, composer, 0, 0, 65532);
						String eventPointsText = signedPoints(eventPoints, language);
						b42 eventPointsStyle = a72.e;
						// Positive points use colors.positive. Zero and negative points use
						// colors.negative, as in PointsGuide.
						l32.b(eventPointsText, null, eventPoints > 0 ? colors.positive : colors.negative, 0L, 0L, null, 0L, 0, false, 0, 0, eventPointsStyle, composer, 0, 0, 65530);
						composer.p(true);
					}
					composer.p(false);
				} else {
					composer.U(-513364650);
					composer.p(false);
				}
				// Closes the body group in this branch, matching the second composer.p(false) of
				// the click branch.
				composer.p(false);
			}
			composer.p(true);
		}
		yh1 updateScope = composer.t();
		if (updateScope != null) {
			// The scope receives a HeaderBlock carrying the resolved clickAction, so the stored
			// call holds null whenever changed2's 4 bit forced it.
			updateScope.d = new HeaderBlock(viewModel, slot, clickAction, changed, changed2);
		}
	}

	/**
	 * Turns a category key into its display string. "all" and any unknown key both give
	 * lb_cat_all. A null key throws NullPointerException, as a String switch calls hashCode on its
	 * argument.
	 */
	public static String categoryLabel(MapViewModel viewModel, String category) {
		int label;
		switch (category) {
			case "hazard":
				label = R.string.lb_cat_hazard;
				break;
			case "helper":
				label = R.string.lb_cat_helper;
				break;
			case "referral":
				label = R.string.lb_cat_referral;
				break;
			case "fuel":
				label = R.string.lb_cat_fuel;
				break;
			case "road":
				label = R.string.lb_cat_road;
				break;
			case "place":
				label = R.string.lb_cat_place;
				break;
			default:
				label = R.string.lb_cat_all;
				break;
		}
		return viewModel.getString(label);
	}

	public static String competitionTimeLabel(MapViewModel viewModel, Competition competition) {
		// getClass() throws NullPointerException at once for a null competition, before any field
		// is read.
		competition.getClass();
		long endsAt = competition.endsAt;
		String status = competition.status;
		// endsAt and startsAt are compared and formatted as epoch seconds, so currentTimeMillis is
		// divided by 1000.
		long nowSeconds = System.currentTimeMillis() / 1000L;
		String language = viewModel.getLanguage();
		// Dates use ckb-IQ for "ku", ar-IQ for "ar", and en-GB for every other language.
		Locale locale = Locale.forLanguageTag(Equality.equal(language, "ku") ? "ckb-IQ" : Equality.equal(language, "ar") ? "ar-IQ" : "en-GB");
		// The cases run in this order. An "ended" status or an end already past gives comp_ended.
		// "upcoming" gives the start date, even when the end is under a day away. An end within
		// 86400 seconds gives comp_last_day, for example with 3600 seconds left. Anything else
		// gives the end date.
		if (!status.equals("ended") && endsAt >= nowSeconds) {
			if (status.equals("upcoming")) {
				return viewModel.getString(R.string.comp_starts, formatDate(locale, viewModel, competition.startsAt));
			}
			if (endsAt - nowSeconds < 86400L) {
				return viewModel.getString(R.string.comp_last_day);
			}
			return viewModel.getString(R.string.comp_ends, formatDate(locale, viewModel, endsAt));
		}
		return viewModel.getString(R.string.comp_ended);
	}

	/**
	 * Formats epoch seconds as the day number and full month name in the given locale, for example
	 * "7 March" under en-GB. It then maps digits for every language except English.
	 */
	public static String formatDate(Locale locale, MapViewModel viewModel, long seconds) {
		String formatted = new SimpleDateFormat("d MMMM", locale).format(new Date(seconds * 1000L));
		formatted.getClass();
		String language = viewModel.getLanguage();
		language.getClass();
		// Only exactly "en" keeps the formatter's output unchanged. Every other code, including
		// languages with no locale of their own above, goes through the mapping.
		if (language.equals("en")) {
			return formatted;
		}
		// Outside English, ASCII digits become Arabic-Indic digits and '.' the Arabic decimal separator.
		int length = formatted.length();
		StringBuilder builder = new StringBuilder(length);
		for (int index = 0; index < formatted.length(); index++) {
			int charCode = formatted.charAt(index);
			// 48 to 57 are the ASCII digits, so adding 1584 turns '7' (55) into 1639, U+0667.
			// Every other character, month letters included, is appended unchanged.
			if (48 <= charCode && charCode < 58) {
				charCode += 1584;
				charCode = (char) charCode;
			} else if (charCode == 46) {
				charCode = 1643;
			}
			builder.append((char) charCode);
		}
		return builder.toString();
	}

	public static String levelLabel(MapViewModel viewModel, int level) {
		List labels = LeaderboardUi.levelLabels;
		// The index is clamped to 0..lastIndex of levelLabels, which is 0..5, so any out-of-range
		// level shows the label at the nearer end.
		return viewModel.getString(((Number) labels.get(RangeUtils.coerceIn(level, 0, MapUiUtilsKt.lastIndex(labels)))).intValue());
	}

	public static String pointsLabel(MapViewModel viewModel, int points) {
		// The singular lb_pt is used only for exactly 1; 0, negative counts and anything above 1
		// use lb_pts. The count is localized to the viewer's language before it is inserted.
		return viewModel.getString(points == 1 ? R.string.lb_pt : R.string.lb_pts, MutationPolicy.localizeInt(points, viewModel.getLanguage()));
	}

	/** Signed point count wrapped in a left-to-right isolate so the sign stays in place in RTL text. */
	public static String signedPoints(int points, String language) {
		// Zero is not above zero, so it gets U+2212 and reads "−0". −2 becomes "−2" from the minus
		// sign plus Math.abs, and 3 becomes "+3".
		return "\u2066" + (points > 0 ? "+" : "\u2212") + MutationPolicy.localizeInt(Math.abs(points), language) + "\u2069";
	}
	// The account screen's name for LevelCard.
	public static void LeaderboardCard(MapViewModel viewModel, Slot slot, FloatSupplier onClick, rr composer, int changed, int changed2) {
		// Every argument passes through unchanged, so changed2's 4 bit still marks onClick as
		// absent.
		LevelCard(viewModel, slot, onClick, composer, changed, changed2);
	}
	// Callers' names: the lists' row, the points guide and the badge chips.
	public static void leaderboardRow(MapViewModel viewModel, ParkingInfoState row, boolean isCurrentUser, rr composer, int changed) { LeaderboardRow(viewModel, row, isCurrentUser, composer, changed); }
	/**
	 * Forwards to PointsGuide with the same flags.
	 */
	public static void HowItWorks(MapViewModel viewModel, rr composer, int changed) { PointsGuide(viewModel, composer, changed); }
	/**
	 * This is the same list object as categoryBadges, not a copy. Static fields initialize in
	 * source order, so this declaration has to stay below categoryBadges or it would read null.
	 */
	public static final List filterChips = categoryBadges;
}
