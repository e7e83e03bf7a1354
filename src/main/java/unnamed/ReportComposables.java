/*
 * Compose UI for reporting a road mark, plus an image loader. showReportSheet keeps every form
 * field in remembered state, builds a photo picker launcher around PhotoPickedCallback, and passes
 * all of it to PlaceEditContent as the content of a panel. decodeScaledBitmap turns a content Uri
 * into a downscaled, upright JPEG plus its bitmap. Each composable follows one pattern: OR change
 * bits for its inputs into i, skip when they show nothing changed, otherwise emit, then register a
 * restart block that replays the call with the same arguments.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import core.mashi.app.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public abstract class ReportComposables {
    /**
     * Ids of the obstacle types; the form's initial selection, speed_bump, is the first entry.
     */
    public static final List obstacleTypes = ComposeHelpers.listOf(new String[]{"speed_bump", "traffic_light", "speed_cam",
            "redlight_cam", "uturn", "rail_crossing"});

    /**
     * Composes the report panel. For each input the method ORs one of two bits into the caller's
     * flags: 4 if the model instance changed since the last pass, else 2; 32 if host changed, else
     * 16.
     */
    public static final void showReportSheet(MapViewModel mapViewModel, RouteOverlay host, UiComposer composer, int i) {
        StateMarker policy = StateMarker.DEFAULT_POLICY;
        composer.startRestartGroup(-675092862);
        int i2 = i | (composer.changedInstance(mapViewModel) ? 4 : 2) | (composer.changedInstance(host) ? 32 : 16);
        // Mask 0x13 keeps bit 1 and the two unchanged bits; 18 means both inputs compared equal
        // and bit 1 is clear. E.g. an unchanged model and host give 2 | 16 = 18, so when skipping
        // is allowed the previous output is reused.
        if ((i2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Each rememberedValue reads the next slot of this group in order, so the remember
            // blocks below must run in the same order and number on every pass.
            Object scopeSlot = composer.rememberedValue();
            StateMarker empty = ComposerCompanion.EMPTY;
            if (scopeSlot == empty) {
                // Created only on the first pass, when the slot still holds EMPTY; wrapping it in
                // ScopeHolder keeps the same scope for later passes.
                TaskScope createdScope = UiKit.createScope(composer);
                ScopeHolder scopeHolder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(scopeHolder);
                scopeSlot = scopeHolder;
            }
            TaskScope scope = ((ScopeHolder) scopeSlot).scope;
            Object expandedSlot = composer.rememberedValue();
            if (expandedSlot == empty) {
                expandedSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableValue expanded = (MutableValue) expandedSlot;
            Object typeSlot = composer.rememberedValue();
            if (typeSlot == empty) {
                typeSlot = StateFactory.mutableStateOf("speed_bump", policy);
                composer.updateRememberedValue(typeSlot);
            }
            MutableValue selectedType = (MutableValue) typeSlot;
            // Derived on every pass from the current type: category through MarkCatalog, isCamera
            // when the id contains "cam" (speed_cam, redlight_cam), isPlace when the category is
            // "place" or the id is fuel_station.
            String category = MarkCatalog.lookup((String) selectedType.getValue()).category;
            boolean isCamera = StringChecks.contains((String) selectedType.getValue(), "cam");
            boolean isPlace = category.equals("place") || Equality.equal((String) selectedType.getValue(), "fuel_station");
            // changed() compares against and stores into its own slot, so it must run before the
            // cameraSlot read; it is true when the type differs from the previous pass.
            boolean typeChanged = composer.changed((String) selectedType.getValue());
            Object cameraSlot = composer.rememberedValue();
            // re-created whenever the selected type changes
            if (typeChanged || cameraSlot == empty) {
                // Seeding from isCamera resets the toggle to the new type: switching to speed_cam
                // starts it true, to uturn false.
                cameraSlot = StateFactory.mutableStateOf(isCamera, policy);
                composer.updateRememberedValue(cameraSlot);
            }
            MutableValue cameraFlag = (MutableValue) cameraSlot;
            Object speedSlot = composer.rememberedValue();
            if (speedSlot == empty) {
                // Speed limit starts at 60 and, like the states below, is never reset by this
                // method.
                speedSlot = RuntimeHelpers.intStateOf(60);
                composer.updateRememberedValue(speedSlot);
            }
            IntValue speedLimit = (IntValue) speedSlot;
            Object firstSlot = composer.rememberedValue();
            if (firstSlot == empty) {
                // Six independent text fields, each starting empty; they reach PlaceEditContent
                // positionally, so their order here matters.
                firstSlot = StateFactory.mutableStateOf("", policy);
                composer.updateRememberedValue(firstSlot);
            }
            MutableValue firstText = (MutableValue) firstSlot;
            Object secondSlot = composer.rememberedValue();
            if (secondSlot == empty) {
                secondSlot = StateFactory.mutableStateOf("", policy);
                composer.updateRememberedValue(secondSlot);
            }
            MutableValue secondText = (MutableValue) secondSlot;
            Object thirdSlot = composer.rememberedValue();
            if (thirdSlot == empty) {
                thirdSlot = StateFactory.mutableStateOf("", policy);
                composer.updateRememberedValue(thirdSlot);
            }
            MutableValue thirdText = (MutableValue) thirdSlot;
            Object fourthSlot = composer.rememberedValue();
            if (fourthSlot == empty) {
                fourthSlot = StateFactory.mutableStateOf("", policy);
                composer.updateRememberedValue(fourthSlot);
            }
            MutableValue fourthText = (MutableValue) fourthSlot;
            Object fifthSlot = composer.rememberedValue();
            if (fifthSlot == empty) {
                fifthSlot = StateFactory.mutableStateOf("", policy);
                composer.updateRememberedValue(fifthSlot);
            }
            MutableValue fifthText = (MutableValue) fifthSlot;
            Object sixthSlot = composer.rememberedValue();
            if (sixthSlot == empty) {
                sixthSlot = StateFactory.mutableStateOf("", policy);
                composer.updateRememberedValue(sixthSlot);
            }
            MutableValue sixthText = (MutableValue) sixthSlot;
            Object photoSlot = composer.rememberedValue();
            if (photoSlot == empty) {
                // No photo at first (null) and not preparing (false); both states go to the picker
                // callback and to the panel content.
                photoSlot = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(photoSlot);
            }
            MutableValue photo = (MutableValue) photoSlot;
            Object preparingSlot = composer.rememberedValue();
            if (preparingSlot == empty) {
                preparingSlot = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(preparingSlot);
            }
            MutableValue photoPreparing = (MutableValue) preparingSlot;
            PickerContract contract = new PickerContract(0);
            // The callback is recreated when scope, context or model changes, so it always holds
            // the current ones.
            boolean invalid = composer.changedInstance(scope) | composer.changedInstance(context)
                    | (i2 & 0xe) == 4; // the model was compared above: a second compare takes a slot the first pass did not
            Object callbackSlot = composer.rememberedValue();
            if (invalid || callbackSlot == empty) {
                PhotoPickedCallback callback = new PhotoPickedCallback(scope, mapViewModel, photoPreparing, context, photo);
                composer.updateRememberedValue(callback);
                callbackSlot = callback;
            }
            PickerLauncher launcher = ComposeHelpers.rememberLauncher(contract, (ResultCallback) callbackSlot, composer, 0);
            // The content lambda, remembered under key 1757639648, also captures category, isPlace
            // and isCamera as plain values fixed on this pass.
            UiKit.panel(SafeAreaModifiers.withSafeDrawing(ModifierRoot.ROOT), 0.42F,
                    ComposableLambdas.rememberLambda(1757639648,
                    new PlaceEditContent(mapViewModel, category, isPlace, cameraFlag, isCamera, launcher, expanded, selectedType,
                            context, speedLimit, firstText, secondText, thirdText, fourthText, fifthText, sixthText, photo,
                            photoPreparing, host), composer),
                    composer, 432, 0);
        }
        // When a restart scope exists, its block replays this call with the same model, host and
        // i.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartWithTwoArgs(i, 5, mapViewModel, host);
        }
    }

    /**
     * Tip card with two text lines. Only the model is compared: 4 if it changed, else 2; masking
     * with 3 gives 2 when unchanged and bit 1 is clear, which allows skipping.
     */
    public static final void showMarkTip(MapViewModel mapViewModel, UiComposer composer, int i) {
        composer.startRestartGroup(-1364444905);
        if (((i | (composer.changedInstance(mapViewModel) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            // Clipped to a 14-rounded shape and given appColors.surface, then bordered 1 wide in
            // appColors.outline with the same shape.
            ModifierChain modifier = androidx.compose.foundation.layout.a.e(Borders.border(androidx.compose.foundation.a.a(UiKit.clip(androidx.compose.foundation.layout.b.a,
                    Shapes.rounded(14.0F)), appColors.surface, LayoutPrimitives.RECTANGLE), 1.0F, appColors.outline, Shapes.rounded(14.0F)), 14.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = NodeHelpers.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // A new node is created only while inserting; on later passes the existing node is
            // reused and the setters below update it in place.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so unchanged passes skip that update.
            if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // Tip line in BODY style with the default color; the snap hint follows in CAPTION
            // style.
            Texts.text(mapViewModel.getString(R.string.mark_tip), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 65534);
            String snapTip = mapViewModel.getString(R.string.mark_tip_snap);
            TypeStyle caption = TextStyles.CAPTION;
            // Compared with the 65534 mask above, 65530 also clears bit 2, the bit of the third
            // argument, which here carries appColors.text.
            Texts.text(snapTip, null, appColors.text, 0L, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 65530);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartWithOneArg(mapViewModel, i, 16);
        }
    }

    /**
     * Photo row: thumbnail or camera placeholder, a status label and, with a bitmap, a delete
     * button. Model, bitmap, z and onClick are compared here; onDelete is not, so its bits come
     * only from the caller's i.
     */
    public static final void showPhotoSlot(MapViewModel mapViewModel, Bitmap bitmap, boolean z, FloatSupplier onClick, FloatSupplier onDelete, UiComposer composer, int i) {
        BoxAlignment center = Alignments.CENTER;
        composer.startRestartGroup(1979488196);
        int i2 = i | (composer.changedInstance(mapViewModel) ? 4 : 2) | (composer.changedInstance(bitmap) ? 32 : 16)
                | (composer.changedFlag(z) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 0x2493 keeps bit 1 and the unchanged bit of each of the five inputs. Unchanged model,
        // bitmap, z and onClick add 2 | 16 | 128 | 1024 = 1170; skipping also needs 8192, the
        // onDelete bit, from i, giving 9362.
        if ((i2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            // The whole row is clickable with onClick and is clipped and bordered 1.5 wide in
            // appColors.outlineStrong with a 12-rounded shape.
            ModifierChain modifier = androidx.compose.foundation.layout.a.e(Clickables.clickable(Borders.border(UiKit.clip(androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.a,
                    64.0F, 0.0F, 2), Shapes.rounded(12.0F)), 1.5F, appColors.outlineStrong, Shapes.rounded(12.0F)), false, null, new SemanticRole(0), onClick, 3), 8.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = NodeHelpers.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            ModifierRoot root = ModifierRoot.ROOT;
            // Each branch runs in a replace group with its own key, so switching between thumbnail
            // and placeholder drops the other branch's slots instead of reading them as its own.
            if (bitmap != null) {
                composer.startReplaceGroup(-242847685);
                NodeHelpers.image(new BitmapImage(bitmap), UiKit.clip(androidx.compose.foundation.layout.b.h(root, 56.0F), Shapes.rounded(8.0F)),
                        ImageScales.DEFAULT_SCALE, composer, 24624);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-242843270);
                // Placeholder is a 56 box in appColors.surfaceAlt with a centred camera icon; its
                // nested node is closed by end(true) before end(false) closes the replace group.
                ModifierChain placeholder = androidx.compose.foundation.a.a(UiKit.clip(androidx.compose.foundation.layout.b.h(root, 56.0F),
                        Shapes.rounded(8.0F)), appColors.surfaceAlt, LayoutPrimitives.RECTANGLE);
                LayoutPolicy boxPolicy = BoxPolicies.create(center, false);
                int boxKeyHash = composer.compoundKeyHash;
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                ModifierChain boxModifier = NodeHelpers.materialize(composer, placeholder);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composer, setLocals, boxLocals);
                if (composer.inserting || !Equality.equal(composer.rememberedValue(), boxKeyHash)) {
                    CommonUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, boxModifier);
                UiKit.icon(R.drawable.g_camera, appColors.text, 0.0F, false, null, composer, 0, 28);
                composer.end(true);
                composer.end(false);
            }
            LayoutPrimitives.spacer(composer, androidx.compose.foundation.layout.b.k(12.0F));
            // z takes priority: with z true the label is photo_preparing even if a bitmap exists;
            // otherwise photo_change with a bitmap and photo_add without.
            String label = mapViewModel.getString(z ? R.string.photo_preparing : bitmap != null ? R.string.photo_change : R.string.photo_add);
            TypeStyle body = TextStyles.BODY;
            // Weight 1 gives the label whatever width the thumbnail, spacer and delete button
            // leave.
            Texts.text(label, RowWeights.weight(root, 1.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 65532);
            if (bitmap != null) {
                composer.startReplaceGroup(-242830129);
                ModifierChain deleteArea = UiKit.clip(androidx.compose.foundation.layout.b.h(root, 40.0F), Shapes.CIRCLE);
                // The semantics block is rebuilt when the model changed: either the entry bits say
                // so (4) or, when they do not, changedInstance reports it.
                int changedInstance = (i2 & 0xe) != 4 && !composer.changedInstance(mapViewModel) ? 0 : 1;
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance != 0 || rememberedValue == ComposerCompanion.EMPTY) {
                    rememberedValue = new SemanticsBlock(mapViewModel, 14);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Delete target is a 40 circle that calls onDelete and carries the delete string
                // as its click label.
                ModifierChain deleteModifier = Clickables.clickable(Semantics.semantics(deleteArea, false, (ResultCallback) rememberedValue), false,
                        mapViewModel.getString(R.string.delete), new SemanticRole(0), onDelete, 1);
                LayoutPolicy boxPolicy = BoxPolicies.create(center, false);
                int boxKeyHash = composer.compoundKeyHash;
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                ModifierChain boxModifier = NodeHelpers.materialize(composer, deleteModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composer, setLocals, boxLocals);
                if (composer.inserting || !Equality.equal(composer.rememberedValue(), boxKeyHash)) {
                    CommonUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                NodeUpdater.set(composer, setModifier, boxModifier);
                UiKit.icon(R.drawable.g_trash, appColors.danger, 18.0F, false, null, composer, 384, 24);
                composer.end(true);
                composer.end(false);
            } else {
                // An empty replace group with a different key marks the no-bitmap case, keeping
                // the group structure distinct from the delete branch.
                composer.startReplaceGroup(1062491778);
                composer.end(false);
            }
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PhotoSlotRestart(mapViewModel, bitmap, z, onClick, onDelete, i);
        }
    }

    /**
     * Round 48 button with a centred label. Neither str nor onClick is compared here, so skipping
     * relies on the caller's i alone: i & 0x13 must equal 18.
     */
    public static final void showLabelButton(String str, FloatSupplier onClick, UiComposer composer, int i) {
        composer.startRestartGroup(-593986440);
        if ((i & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppColors appColors = (AppColors) composer.consume(ThemeLocals.LOCAL_COLORS);
            ModifierChain modifier = Clickables.clickable(androidx.compose.foundation.a.a(UiKit.clip(androidx.compose.foundation.layout.b.h(ModifierRoot.ROOT, 48.0F),
                    Shapes.CIRCLE), appColors.surfaceAlt, LayoutPrimitives.RECTANGLE), false, null, new SemanticRole(0), onClick, 3);
            LayoutPolicy boxPolicy = BoxPolicies.create(Alignments.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = NodeHelpers.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Equality.equal(composer.rememberedValue(), keyHash)) {
                CommonUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            TypeStyle labelStyle = TextStyles.LABEL;
            // Label in LABEL style and appColors.labelText.
            Texts.text(str, null, appColors.labelText, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TextActionRestart(str, onClick, i, 1);
        }
    }

    /**
     * Opens uri three times: bounds, sampled decode, EXIF orientation. Returns null when the
     * bounds pass gives no positive width, the second stream cannot be opened or the decode
     * returns null; exceptions from opening or reading propagate.
     */
    public static final PhotoData decodeScaledBitmap(Context context, Uri uri) throws IOException {
        int attributeInt = 1;
        Bitmap bitmap;
        float f;
        boolean contains;
        ContentResolver contentResolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass allocates no pixels; if the stream is null, outWidth keeps its
        // initial 0 and the check below returns null.
        options.inJustDecodeBounds = true;
        InputStream openInputStream = contentResolver.openInputStream(uri);
        if (openInputStream != null) {
            try {
                BitmapFactory.decodeStream(openInputStream, null, options);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    RuntimeHelpers.closeFinally(openInputStream, e);
                }
            }
            openInputStream.close();
        }
        if (options.outWidth <= 0) {
            return null;
        }
        // Largest power of two that keeps the long side at or above 1280 after sampling. E.g.
        // 4000x3000: 4000/2 = 2000 so 2; 4000/4 = 1000 stops, leaving 2. Sources under 2560 keep
        // 1.
        int i2 = 1;
        while (Math.max(options.outWidth, options.outHeight) / (i2 * 2) >= 1280) {
            i2 *= 2;
        }
        InputStream openInputStream2 = contentResolver.openInputStream(uri);
        if (openInputStream2 == null) {
            return null;
        }
        Bitmap decodeStream;
        try {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = i2;
            decodeStream = BitmapFactory.decodeStream(openInputStream2, null, options2);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                RuntimeHelpers.closeFinally(openInputStream2, e);
            }
        }
        openInputStream2.close();
        if (decodeStream == null) {
            return null;
        }
        // Orientation stays 1 when the third stream cannot be opened or the tag is missing,
        // meaning no rotation and no flip.
        InputStream openInputStream3 = contentResolver.openInputStream(uri);
        if (openInputStream3 != null) {
            try {
                attributeInt = new ExifInterface(openInputStream3).getAttributeInt("Orientation", 1);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    RuntimeHelpers.closeFinally(openInputStream3, e);
                }
            }
            openInputStream3.close();
        }
        // EXIF values 3 and 4 rotate 180, 5 and 6 rotate 90, 7 and 8 rotate 270; 1, 2 and any
        // other value rotate 0.
        switch (attributeInt) {
            case 3:
            case 4:
                f = 180.0f;
                break;
            case 5:
            case 6:
                f = 90.0f;
                break;
            case 7:
            case 8:
                f = 270.0f;
                break;
            default:
                f = 0.0f;
                break;
        }
        // Values 2, 4, 5 and 7 are the mirrored orientations and add a horizontal flip.
        switch (attributeInt) {
            case 2:
            case 4:
            case 5:
            case 7:
                contains = true;
                break;
            default:
                contains = false;
                break;
        }
        // Scale that brings the long side to 1280: a 2000x1500 decode gives 0.64, so 1280x960;
        // values of 1 or more are not applied.
        float max = 1280.0f / Math.max(decodeStream.getWidth(), decodeStream.getHeight());
        // The decoded bitmap is returned as is only when no rotation, shrink or flip is needed.
        if (f == 0.0f && max >= 1.0f && !contains) {
            bitmap = decodeStream;
        } else {
            // Operations chain in order: scale, rotate, then negate x of the rotated result;
            // swapping rotation and flip would change the output for orientations 5 and 7.
            Matrix matrix = new Matrix();
            if (max < 1.0f) {
                matrix.postScale(max, max);
            }
            if (f != 0.0f) {
                matrix.postRotate(f);
            }
            if (contains) {
                matrix.postScale(-1.0f, 1.0f);
            }
            bitmap = Bitmap.createBitmap(decodeStream, 0, 0, decodeStream.getWidth(), decodeStream.getHeight(), matrix, true);
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG quality 82; the bytes and the transformed bitmap return together in PhotoData.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 82, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return new PhotoData(byteArray, bitmap);
    }

    // The road objects offered as chips by the mark form (PlaceEditContent's name).
    public static final List PLACE_TYPES = obstacleTypes;

    // The names the mark form and ComposeLambda call these composables by.
    public static final void showReportForm(MapViewModel mapViewModel, RouteOverlay host, rr composer, int i) {
        // The composer is cast to UiComposer; any other rr implementation fails here with
        // ClassCastException.
        showReportSheet(mapViewModel, host, (UiComposer) composer, i);
    }

    public static final void photoPicker(MapViewModel mapViewModel, Bitmap bitmap, boolean z, FloatSupplier onClick, FloatSupplier onDelete, rr composer, int i) {
        showPhotoSlot(mapViewModel, bitmap, z, onClick, onDelete, (UiComposer) composer, i);
    }

    public static final void stepButton(String str, FloatSupplier onClick, rr composer, int i) {
        showLabelButton(str, onClick, (UiComposer) composer, i);
    }
}
