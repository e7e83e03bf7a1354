/*
 * Plays spoken navigation announcements on Android, one at a time on a main-thread Handler. The
 * queue holds short SoundPool chimes, prerecorded voice-pack files and text-to-speech utterances.
 * announce builds the items and posts them in an EnqueueRunnable. playNext takes the head item,
 * holds audio focus while items remain and posts the advance runnable after an estimated duration.
 * The generation counter rises on every playNext and stop, and goes into the media listeners and
 * the utterance id. initTts creates an engine, selectLanguage searches its locales for the wanted
 * language, and on failure tryNextEngine switches to another engine until none are left and
 * noVoice is set.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import core.mashi.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class EaseVoicePlayer {
    /**
     * Maps each raw sound resource to the milliseconds playNext waits before stepping after that
     * chime. Its keys also decide which sounds the constructor loads into the SoundPool.
     */
    public static final Map soundDurations;
    public TextToSpeech tts;
    public String engine;
    /**
     * Text items and the locale search in selectLanguage both need this flag; initTts clears it
     * for each new engine.
     */
    public boolean ttsReady;
    /**
     * Keeps the first engine that returned -1 for a candidate locale; later -1 results leave it
     * unchanged.
     */
    public String missingDataEngine;
    public boolean noVoice;
    public boolean hasFocus;
    public MediaPlayer player;
    public MediaPlayer secondaryPlayer;
    /**
     * Rises on each playNext and stop. It is handed to the MediaPlayer listeners and used to build
     * the utterance id.
     */
    public int generation;
    /**
     * When non-null, its language overrides language and its clips map supplies prerecorded files
     * for announce.
     */
    public StopArgs voicePack;
    public final Context context;
    /**
     * Names of engines that matched no locale; tryNextEngine skips them. It can hold "" when the
     * default engine name is null.
     */
    public final HashSet failedEngines;
    public final AudioAttributes audioAttributes;
    public final AudioManager audioManager;
    public final AudioFocusRequest focusRequest;
    public final SoundPool soundPool;
    /**
     * Raw resource id to SoundPool sample id, filled once in the constructor for every key of
     * soundDurations.
     */
    public final LinkedHashMap soundIds;
    public final Handler handler;
    public final PendingQueue queue;
    /**
     * Posted with a delay to step the queue. playNext and stop remove it first, so a timeout from
     * an earlier item cannot fire.
     */
    public final PlaybackRunnable advance;
    /**
     * When false, announce and playSound return at once; playNext itself does not check it.
     */
    public boolean enabled;
    public String language;
    /**
     * The language the TTS actually matched, as opposed to the requested one. localizedContext
     * uses it; both start as "ar".
     */
    public String activeLanguage;
    /**
     * True only when no engine has a voice and no voice pack is set; updateNoVoiceState keeps it
     * in sync.
     */
    public final ObservableState noVoiceState;

    static {
        // Durations are in milliseconds, for example 700 ms after the arrive chime before the next
        // item starts.
        HeaderEntry[] pairArr = new HeaderEntry[5];
        pairArr[0] = new HeaderEntry(Integer.valueOf(R.raw.er_alert), 520L);
        pairArr[1] = new HeaderEntry(Integer.valueOf(R.raw.er_camera), 480L);
        pairArr[2] = new HeaderEntry(Integer.valueOf(R.raw.er_speed), 380L);
        pairArr[3] = new HeaderEntry(Integer.valueOf(R.raw.er_arrive), 700L);
        pairArr[4] = new HeaderEntry(Integer.valueOf(R.raw.er_report), 250L);
        soundDurations = HeaderMaps.mapOf(pairArr);
    }

    public EaseVoicePlayer(Application application) {
        Context applicationContext = application.getApplicationContext();
        this.context = applicationContext;
        this.failedEngines = new HashSet();
        // One attribute set is shared by the focus request, the SoundPool and each MediaPlayer
        // created in playNext.
        AudioAttributes build = new AudioAttributes.Builder().setUsage(12).setContentType(1).build();
        this.audioAttributes = build;
        this.audioManager = applicationContext.getSystemService(AudioManager.class);
        this.focusRequest = new AudioFocusRequest.Builder(3).setAudioAttributes(build).build();
        // At most three chimes can sound at once.
        SoundPool build3 = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(build).build();
        this.soundPool = build3;
        Iterable keySet = (Iterable) soundDurations.keySet();
        // The map is sized for the key count but never below 16 buckets.
        int capacity = HeaderMaps.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keySet, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Each sound is loaded once with priority 1, and the returned sample id is stored
            // under its resource id.
            linkedHashMap.put(next, Integer.valueOf(build3.load(applicationContext, ((Number) next).intValue(), 1)));
        }
        this.soundIds = linkedHashMap;
        // The main looper, so queue steps, enqueues and player setup all run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.queue = new PendingQueue();
        this.advance = new PlaybackRunnable(0, this);
        this.enabled = true;
        this.language = "ar";
        this.activeLanguage = "ar";
        this.noVoiceState = StateFactory.mutableState(Boolean.FALSE, fh1.n);
        // A null engine name starts the system default engine.
        initTts(null);
    }

    /**
     * Returns at once without an engine, but records the wanted code as activeLanguage even before
     * ttsReady is checked. "en" tries UK, US and generic English; "ku" tries the Kurdish tags and
     * then falls back to "ar"; any other code is tried against the Arabic tag list. The first
     * locale that reports availability of 0 or more and that setLanguage accepts wins:
     * activeLanguage becomes that candidate code and noVoice clears. When every candidate fails,
     * the current engine is marked failed and tryNextEngine runs.
     */
    public final void selectLanguage() {
        List list;
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech == null) {
            return;
        }
        StopArgs stopArgs = this.voicePack;
        String lang = stopArgs != null ? (String) stopArgs.language : this.language;
        this.activeLanguage = lang;
        if (this.ttsReady) {
            // For "ku" the candidate list is ["ku", "ar"], so Arabic locales are tried only after
            // every Kurdish tag fails.
            List candidates = Equality.areEqual(lang, "ku") ? MapUiUtilsKt.listOf(new String[]{"ku", "ar"}) : MapUiUtilsKt.listOfOne(lang);
            for (String str : (List<String>) candidates) {
                if (str.equals("en")) {
                    list = MapUiUtilsKt.listOf(new Locale[]{Locale.UK, Locale.US, Locale.ENGLISH});
                } else {
                    if (str.equals("ku")) {
                        Iterable s2 = MapUiUtilsKt.listOf(new String[]{"ckb-IQ", "ckb", "ku-IQ", "ku"});
                        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(s2, 10));
                        Iterator it = s2.iterator();
                        while (it.hasNext()) {
                            arrayList.add(Locale.forLanguageTag((String) it.next()));
                        }
                        list = arrayList;
                    } else {
                        Iterable s3 = MapUiUtilsKt.listOf(new String[]{"ar-IQ", "ar", "ar-SA", "ar-EG", "ar-AE", "ar-XA"});
                        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(s3, 10));
                        Iterator it2 = s3.iterator();
                        while (it2.hasNext()) {
                            arrayList2.add(Locale.forLanguageTag((String) it2.next()));
                        }
                        list = arrayList2;
                    }
                }
                for (Locale locale2 : (List<Locale>) list) {
                    Object availability;
                    // isLanguageAvailable may throw. The failure becomes -2, a negative result, so
                    // that locale is skipped.
                    try {
                        availability = Integer.valueOf(textToSpeech.isLanguageAvailable(locale2));
                    } catch (Throwable th) {
                        availability = new FailureBox(th);
                    }
                    if (availability instanceof FailureBox) {
                        availability = Integer.valueOf(-2);
                    }
                    int intValue = ((Number) availability).intValue();
                    // A -1 result records an engine name in missingDataEngine, taking the current
                    // engine or else the default. An earlier entry is kept.
                    if (intValue == -1) {
                        String str2 = this.missingDataEngine;
                        if (str2 == null) {
                            str2 = this.engine;
                            if (str2 == null) {
                                str2 = textToSpeech.getDefaultEngine();
                            }
                        }
                        this.missingDataEngine = str2;
                    }
                    // The availability check and setLanguage must both return 0 or more;
                    // setLanguage is not called for a negative availability.
                    if (intValue >= 0 && textToSpeech.setLanguage(locale2) >= 0) {
                        this.activeLanguage = str;
                        this.noVoice = false;
                        updateNoVoiceState();
                        String str3 = this.engine;
                        String str4 = str3 == null ? textToSpeech.getDefaultEngine() : str3;
                        Log.i("EaseVoice", "speaking " + str + " as " + locale2 + " with " + str4);
                        return;
                    }
                }
            }
            // A null default engine name is stored as "", so the failed set still gains an entry.
            String str5 = this.engine;
            if (str5 == null) {
                String defaultEngine = textToSpeech.getDefaultEngine();
                str5 = defaultEngine == null ? "" : defaultEngine;
            }
            this.failedEngines.add(str5);
            tryNextEngine();
        }
    }

    /**
     * Plays a loaded chime at once at half volume on both channels, bypassing the queue. Resource
     * ids not in soundDurations have no sample and are ignored.
     */
    public final void playSound(int i) {
        if (this.enabled) {
            Number number = (Integer) this.soundIds.get(Integer.valueOf(i));
            if (number != null) {
                this.soundPool.play(number.intValue(), 0.5f, 0.5f, 1, 0, 1.0f);
            }
        }
    }

    /**
     * Returns a new context whose copied configuration takes its locale from activeLanguage, so
     * resources resolve in the spoken language. The passed context is left unchanged.
     */
    public final Context localizedContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(e01.U(this.activeLanguage));
        return context.createConfigurationContext(configuration);
    }

    /**
     * Each step cancels the pending timeout, releases the previous MediaPlayer, takes the head
     * item and bumps generation. An empty queue abandons focus if it was held and ends the chain.
     * Otherwise focus is requested if it was not held, the item is played by type, and advance is
     * posted as a timeout. Items that cannot play recurse straight into the next one.
     */
    public final void playNext() {
        Object obj;
        Handler handler = this.handler;
        PlaybackRunnable runnable = this.advance;
        handler.removeCallbacks(runnable);
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        this.player = null;
        PendingQueue pendingQueue = this.queue;
        if (pendingQueue.isEmpty()) {
            obj = null;
        } else {
            obj = pendingQueue.removeFirst();
        }
        QueueItem queueItem = (QueueItem) obj;
        // Incremented even when the queue is empty, so any listener built for the previous item
        // holds a lower number.
        this.generation++;
        boolean z = this.hasFocus;
        AudioManager audioManager = this.audioManager;
        AudioFocusRequest audioFocusRequest = this.focusRequest;
        if (queueItem == null) {
            if (z) {
                this.hasFocus = false;
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            }
            return;
        }
        if (!z) {
            this.hasFocus = true;
            audioManager.requestAudioFocus(audioFocusRequest);
        }
        // The chime plays, and the next step follows after its listed duration, or 400 ms for
        // sounds not in soundDurations.
        if (queueItem instanceof SoundItem) {
            int soundRes = ((SoundItem) queueItem).soundRes;
            Number number = (Integer) this.soundIds.get(Integer.valueOf(soundRes));
            if (number != null) {
                this.soundPool.play(number.intValue(), 0.5f, 0.5f, 1, 0, 1.0f);
            }
            Long l = (Long) soundDurations.get(Integer.valueOf(soundRes));
            handler.postDelayed(runnable, l != null ? l.longValue() : 400L);
        } else if (queueItem instanceof FileItem) {
            // The listeners receive the generation in force when this player was built.
            int i = this.generation;
            Object created;
            try {
                MediaPlayer mediaPlayer2 = new MediaPlayer();
                created = mediaPlayer2;
                mediaPlayer2.setAudioAttributes(this.audioAttributes);
                mediaPlayer2.setDataSource(((FileItem) queueItem).file.getPath());
                mediaPlayer2.setOnCompletionListener(new PlaybackCompletionListener(i, this));
                mediaPlayer2.setOnErrorListener(new MediaErrorListener(i, this));
                // prepare runs synchronously. Any exception during setup yields a FailureBox, and
                // the file is skipped by recursing into playNext.
                mediaPlayer2.prepare();
            } catch (Throwable th) {
                created = new FailureBox(th);
            }
            MediaPlayer mediaPlayer3 = (MediaPlayer) (!(created instanceof FailureBox) ? created : null);
            if (mediaPlayer3 == null) {
                playNext();
                return;
            }
            this.player = mediaPlayer3;
            mediaPlayer3.start();
            int duration = mediaPlayer3.getDuration();
            // The timeout is the clip length plus 1500 ms, with a negative duration treated as 0.
            // A 3200 ms clip posts advance after 4700 ms.
            handler.postDelayed(runnable, (duration >= 0 ? duration : 0) + 1500L);
        } else if (queueItem instanceof TextItem) {
            TextToSpeech textToSpeech = this.tts;
            if (textToSpeech != null && this.ttsReady) {
                String text = ((TextItem) queueItem).text;
                // For example, 1635 becomes 1635 - 1584 = 51, which is '3', and 1781 becomes 1781
                // - 1728 = 53, which is '5'. 1643 becomes '.', 1644 becomes ',', and every other
                // non-format character is copied unchanged.
                StringBuilder builder = new StringBuilder(text.length());
                int length = text.length();
                // Drops format characters and turns Arabic-Indic digits and separators into ASCII ones
                for (int i2 = 0; i2 < length; i2++) {
                    int charAt = text.charAt(i2);
                    if (Character.getType((char) charAt) != 16) {
                        if (1632 <= charAt && charAt < 1642) {
                            charAt -= 1584;
                            builder.append((char) charAt);
                        } else if (1776 <= charAt && charAt < 1786) {
                            charAt -= 1728;
                            builder.append((char) charAt);
                        } else if (charAt == 1643) {
                            builder.append('.');
                        } else if (charAt == 1644) {
                            builder.append(',');
                        } else {
                            builder.append((char) charAt);
                        }
                    }
                }
                // The utterance id is built from generation and "er". The timeout uses the
                // original text length, not the cleaned one: 140 ms per character plus 2500 ms, so
                // 20 characters give 5300 ms.
                textToSpeech.speak(builder.toString(), 0, null, CommonUtils.join(this.generation, "er"));
                handler.postDelayed(runnable, text.length() * 140L + 2500L);
                return;
            }
            // A text item is skipped when no engine is ready.
            playNext();
        } else {
            // QueueItem has no other expected subtype here.
            Branches.noMatch();
        }
    }

    /**
     * Gathers installed engine names, giving an empty list when tts is null, returns no list or
     * throws. It sorts them with OrderSwitch(11) and picks the first that is neither failed nor
     * current. With no such engine it sets noVoice, updates the state, logs the tried set and
     * keeps the current engine. Otherwise it shuts down the current engine and starts the chosen
     * one through initTts. Each failed selectLanguage adds one engine to failedEngines, so a
     * finite engine list is eventually exhausted.
     */
    public final void tryNextEngine() {
        TextToSpeech textToSpeech = this.tts;
        Object names;
        try {
            Iterable engines;
            if (textToSpeech != null) {
                engines = textToSpeech.getEngines();
            } else {
                engines = null;
            }
            if (engines == null) {
                engines = EmptyItems.INSTANCE;
            }
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(engines, 10));
            names = arrayList;
            for (TextToSpeech.EngineInfo info : (Iterable<TextToSpeech.EngineInfo>) engines) {
                arrayList.add(info.name);
            }
        } catch (Throwable th) {
            names = new FailureBox(th);
        }
        Iterator iterator = kotlin.collections.CollectionsKt.sortedWith((List) (!(names instanceof FailureBox) ? names : EmptyItems.INSTANCE), new OrderSwitch(11)).iterator();
        HashSet hashSet = this.failedEngines;
        String next = null;
        while (iterator.hasNext()) {
            String candidate = (String) iterator.next();
            if (!hashSet.contains(candidate) && !Equality.areEqual(candidate, this.engine)) {
                next = candidate;
                break;
            }
        }
        if (next == null) {
            this.noVoice = true;
            updateNoVoiceState();
            StopArgs stopArgs = this.voicePack;
            Log.w("EaseVoice", "no engine speaks " + (stopArgs != null ? (String) stopArgs.language : this.language) + " (tried " + hashSet + ")");
            return;
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        initTts(next);
    }

    /**
     * ttsReady is cleared before the new engine exists, so text items are skipped until it is set
     * again. A null name selects the default engine.
     */
    public final void initTts(String str) {
        this.ttsReady = false;
        this.engine = str;
        this.tts = new TextToSpeech(this.context, new TextToSpeechInitListener(this), str);
    }

    /**
     * Builds the items in order: an optional chime, then the voice-pack files if every clip key
     * resolves to a file. Otherwise the item is TTS text when a voice exists, or the alert chime
     * when there is no voice and no chime was already added. The list and the z flag go to
     * EnqueueRunnable on the main handler. Nothing happens when disabled.
     */
    public final void announce(Announcement announcement, boolean z) {
        Number number = announcement.sound;
        List list2 = announcement.clips;
        if (this.enabled) {
            StopArgs stopArgs = this.voicePack;
            ArrayList list3 = null;
            // Without a voice pack or with no clip keys, list3 stays null and the text path is
            // used. A key missing from the pack's map yields a null entry. With clips ["turn",
            // "left"] and only "turn" in the pack, the text is spoken instead.
            if (stopArgs != null && (!list2.isEmpty())) {
                list3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (String str : (List<String>) list2) {
                    list3.add((File) ((Map) stopArgs.clips).get(str));
                }
            }
            ArrayList arrayList = new ArrayList();
            if (number != null) {
                arrayList.add(new SoundItem(number.intValue()));
            }
            // list3 is only built from a non-empty clip list, so it is never empty here. allFiles
            // ends true only when no entry is null.
            boolean allFiles = list3 != null;
            if (list3 != null && !list3.isEmpty()) {
                for (Object obj : list3) {
                    if ((File) obj == null) {
                        allFiles = false;
                        break;
                    }
                }
            }
            if (allFiles) {
                for (Object obj : list3) {
                    arrayList.add(new FileItem(Objects.requireNonNull((File) obj)));
                }
            } else if (!this.noVoice) {
                arrayList.add(new TextItem(announcement.text));
            } else if (number == null) {
                arrayList.add(new SoundItem(R.raw.er_alert));
            }
            EnqueueRunnable enqueueRunnable = new EnqueueRunnable(this, z, arrayList);
            this.handler.post(enqueueRunnable);
        }
    }

    /**
     * Cancels the pending step, releases the current player, halts speech, bumps generation and
     * abandons focus unconditionally. The pending queue itself is not touched.
     */
    public final void stop() {
        this.handler.removeCallbacks(this.advance);
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        this.player = null;
        TextToSpeech textToSpeech = this.tts;
        if (textToSpeech != null) {
            textToSpeech.stop();
        }
        this.generation++;
        this.hasFocus = false;
        this.audioManager.abandonAudioFocusRequest(this.focusRequest);
    }

    /**
     * The flag stays false while a voice pack is set, because announce can still play its clip
     * files.
     */
    public final void updateNoVoiceState() {
        this.noVoiceState.setValue(Boolean.valueOf(this.noVoice && this.voicePack == null));
    }

    // MapViewModel.kt's VoiceGuide.localeFor: the locale for a language code.
    public static java.util.Locale localeFor(String code) { return java.util.Locale.forLanguageTag(code); }

    // MainActivity's name for soundDurations; declared after the static block that fills it.
    public static final Map SOUND_DURATIONS = soundDurations;
}
