/*
 * Gathers static helpers for an Android app built on a Compose-style runtime: argument and thread
 * checks, packing of text ranges, font temp files and memory maps, bundle restore, a locale cache,
 * focus-tree walks and many screen functions that emit UI through a ComposerState. Every screen
 * function follows one protocol. It opens a restart group, folds parameter change bits into a
 * dirty mask and skips when nothing changed. Otherwise it reads remembered slots in a fixed order,
 * creating state or callbacks only when a slot is empty or an input changed, and finally registers
 * a restart block that can run the same call again. The authentication screen keeps its form in
 * MutableValue cells and sends each submission through submitAuthForm, which validates per
 * AuthMode before launching model tasks.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import core.mashi.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public abstract class ScreenUtils {
   /**
    * Constants created once when the class loads; being final, every caller shares the same
    * instances.
    */
   public static final EmptyHolder emptyHolder = new EmptyHolder();
   public static final ScaleFactors unitScale = new ScaleFactors(1.0F, 1.0F);
   public static final NamedConstant nullValue = new NamedConstant("NULL", 6);
   /**
    * Mutable static references without an initializer, so they hold null until something assigns
    * them and any reader has to allow for null.
    */
   public static BitmapImage bitmapHolder;
   public static CameraHolder cameraHolder;
   public static RequestQueue requestQueue;
   public static final SharedLock sharedLock = new SharedLock();

   /**
    * Matcher.find(int) resets the matcher before searching from the given index, so earlier match
    * state is dropped, and an index below 0 or past the input length throws
    * IndexOutOfBoundsException. With no match from that point the result is null rather than an
    * empty holder.
    */
   public static final ValueHolder findMatchAt(Matcher matcher, int from, CharSequence input) {
      return !matcher.find(from)?null:new MatcherMatch(matcher, input);
   }

   /**
    * Starts the animated value at 0.0F with the float converter. Traced through the Impl with the
    * fixed mask 33208: 33208 & 57344 is 32768, and 32768 ^ 24576 is 57344, which is above 16384,
    * so a new spec is detected by instance comparison; 33208 & 24576 is 0, so the branch that
    * forces a change never fires here.
    */
   public static final AnimationState rememberAnimatedValue(InfiniteAnimation animation, float target, RepeatSpec spec, ComposerState composer) {
      return rememberAnimatedValueImpl(animation, 0.0F, target, ValueConverters.floats, spec, composer, 33208, 0);
   }

   /**
    * Uses three consecutive remembered slots in a fixed order: the AnimationState, the update
    * action and the dispose callback. The composer hands out remembered slots by position, so
    * reordering these reads or skipping one on some path would misalign them at the next
    * recomposition. The AnimationState is created only while its slot is empty; later calls with a
    * different initial or target value do not rebuild it, and new values reach it only through a
    * rebuilt AnimationUpdate.
    */
   public static final AnimationState rememberAnimatedValueImpl(InfiniteAnimation animation, Number initial, Number target, ValueConverter converter, RepeatSpec spec, ComposerState composer, int changed, int defaults) {
      Object cached = composer.rememberedValue();
      StateMarker empty = ComposerConstants.empty;
      if(cached == empty) {
         AnimationState created = new AnimationState(animation, initial, target, converter, spec);
         composer.updateRememberedValue(created);
         cached = created;
      }

      AnimationState state = (AnimationState)cached;
      // Bits 13 to 15 of changed describe the spec argument. Worked through the masks: masked
      // value 0 or 32768 leads to an instance comparison, 16384 counts as changed without
      // comparing, and 8192 or 24576 treat the spec as unchanged, so the update action is then
      // reused.
      boolean specChanged = (57344 & changed ^ 24576) > 16384 && composer.changedInstance(spec) || (changed & 24576) == 16384;
      Object update = composer.rememberedValue();
      if(specChanged || update == empty) {
         AnimationUpdate updater = new AnimationUpdate(initial, state, target, spec, 1);
         composer.updateRememberedValue(updater);
         update = updater;
      }

      // The update action is handed to Widgets.sideEffect on every call, including calls where the
      // cached one was reused.
      Widgets.sideEffect((Action)update, composer);
      // A new dispose callback is built only when the animation instance differs from the last
      // composition or the slot is empty, so the callback passed on always refers to the current
      // animation and state.
      boolean animationChanged = composer.changedInstance(animation);
      Object dispose = composer.rememberedValue();
      if(animationChanged || dispose == empty) {
         dispose = new AnimationDispose(18, animation, state);
         composer.updateRememberedValue(dispose);
      }

      Widgets.disposableEffect(state, (Callback)dispose, composer);
      return state;
   }

   /**
    * The parameter is already typed BitmapImage, so the instanceof test can fail only for null; a
    * null image therefore ends in UnsupportedOperationException rather than NullPointerException.
    */
   public static final Bitmap getBitmap(BitmapImage image) {
      if(!(image instanceof BitmapImage)) {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
      }

      return image.bitmap;
   }

   /**
    * Returns the next due node of a singly linked list whose sentinel is TimeoutNode.head,
    * treating head.next as the earliest deadline. Three results are possible: the sentinel itself
    * when the list stayed empty for a full idle period, null when the caller should simply loop
    * (woken early, or the first node not yet due), or the expired node after it has been unlinked.
    * InterruptedException from either wait propagates to the caller.
    */
   public static TimeoutNode pollExpired() throws InterruptedException {
      TimeoutNode head = TimeoutNode.head;
      // getClass() serves only as a null check: it throws NullPointerException if the sentinel is
      // missing.
      head.getClass();
      TimeoutNode first = head.next;
      if(first == null) {
         // The start time is taken before waiting because await can return early on a signal. The
         // sentinel is returned only if the list is still empty and the whole idle period has
         // passed; example: with an idle period of one second, a wake-up after 0.3 s with nothing
         // queued returns null and the caller waits again.
         long start = System.nanoTime();
         TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
         TimeoutNode current = TimeoutNode.head;
         current.getClass();
         if(current.next == null && System.nanoTime() - start >= TimeoutNode.idleTimeoutNanos) {
            return TimeoutNode.head;
         }

         return null;
      }

      // remaining is measured in nanoseconds. A positive value means the first node is not due, so
      // this waits at most that long and returns null instead of the node, making the caller read
      // the head afresh after any wake-up.
      long remaining = first.timeoutAt - System.nanoTime();
      if(remaining > 0L) {
         TimeoutNode.condition.await(remaining, TimeUnit.NANOSECONDS);
         return null;
      }

      TimeoutNode current = TimeoutNode.head;
      current.getClass();
      // Unlinks the first node and clears its next pointer, so the returned node no longer
      // references the rest of the list.
      current.next = first.next;
      first.next = null;
      return first;
   }

   /**
    * The message argument is built by the caller before the call, so any string concatenation
    * costs time even when condition holds.
    */
   public static void assertTrue(String message, boolean condition) {
      if(!condition) {
         Errors.illegalArgument(message);
      }

   }

   /**
    * Compares the calling thread's Looper with the handler's by identity. A thread without a
    * Looper gets null from Looper.myLooper(), which never matches a handler's looper, so the error
    * then reads "null current looper" in place of a thread name.
    */
   public static void checkThread(Handler handler) {
      Looper looper = Looper.myLooper();
      if(looper != handler.getLooper()) {
         String current = looper != null?looper.getThread().getName():"null current looper";
         throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName() + " thread, but got " + current + ".");
      }
   }

   /**
    * TextUtils.isEmpty treats null and the zero-length string alike; a string made only of spaces
    * passes this check.
    */
   public static void checkNotEmpty(String value) {
      if(TextUtils.isEmpty(value)) {
         Errors.illegalArgument("Given String is empty or null");
      }

   }

   /**
    * Reports a null value through Failures.nullReference with a fixed message; the method below
    * does the same with the caller's message.
    */
   public static void checkNotNull(Object value) {
      if(value == null) {
         Failures.nullReference("null reference");
      }

   }

   public static void checkNotNullWithMessage(String message, Object value) {
      if(value == null) {
         Failures.nullReference(message);
      }

   }

   /**
    * Each bit of defaults replaces one argument with its default before the clickable element is
    * built: bit 1 forces enabled to true, bit 2 drops the label and bit 4 drops the role. Example:
    * defaults 3, as the agree-terms row passes, ignores the false enabled flag and the label but
    * keeps the role. The new element is chained after the incoming modifier through
    * Modifiers.then.
    */
   public static Modifier clickableWithDefaults(Modifier2 modifier, boolean enabled, String label, UiRole role, Action onClick, int defaults) {
      boolean isEnabled = (defaults & 1) != 0?true:enabled;
      String clickLabel = (defaults & 2) != 0?null:label;
      UiRole clickRole = (defaults & 4) != 0?null:role;
      return Modifiers.then(modifier, new androidx.compose.foundation.b(isEnabled, clickLabel, clickRole, (FloatSupplier) onClick));
   }

   /**
    * The range packs start in the high 32 bits and end in the low 32 bits, the layout packRange
    * produces. Each half is clamped to 0..length on its own; example: start 2, end 10, length 5
    * gives start 2 and end 5, repacked as (2 << 32) | 5. When neither half moves, the same long is
    * returned without repacking. A start greater than end is not reordered.
    */
   public static final long coerceRangeInText(long range, int length) {
      int start = (int)(range >> 32);
      int coercedStart = kotlin.ranges.RangesKt.coerceIn(start, 0, length);
      // Masking with 4294967295L keeps only the low word; the int cast turns a stored negative end
      // back into a negative number, which coerceIn then lifts to 0.
      int end = (int)(4294967295L & range);
      int coercedEnd = kotlin.ranges.RangesKt.coerceIn(end, 0, length);
      return coercedStart == start && coercedEnd == end?range:packRange(coercedStart, coercedEnd);
   }

   /**
    * Copies input into file, truncating any existing content because the stream opens with append
    * set to false. StrictMode.allowThreadDiskWrites relaxes the calling thread's policy only for
    * the copy, and the finally block restores the saved policy on every path, including failure.
    * The input stream is never closed here, so the caller keeps ownership of it; only the output
    * is closed, and an error while closing is swallowed.
    */
   public static boolean copyStreamToFile(File file, InputStream input) {
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
      FileOutputStream output = null;
      try {
         output = new FileOutputStream(file, false);
         // A 1024-byte buffer; only the count actually read is written, because the final read is
         // usually shorter than the buffer.
         byte[] buffer = new byte[1024];
         int read;
         while((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
         }

         return true;
      } catch (IOException e) {
         // Logs the message under the TypefaceCompatUtil tag and reports failure with false; any
         // partly written file is left on disk.
         Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
         return false;
      } finally {
         if(output != null) {
            try {
               output.close();
            } catch (IOException ignored) {
            }
         }

         // Runs after both return statements, so the thread policy is restored whether the copy
         // succeeded or failed.
         StrictMode.setThreadPolicy(policy);
      }
   }

   /**
    * Builds SavedValues from one of two sources. Without a restored bundle, each entry of defaults
    * is copied into a HashMap, whose order is not kept; with neither bundle an empty SavedValues
    * comes back. With a restored bundle, two parallel lists stored under "keys" and "values" are
    * zipped by position into a LinkedHashMap, so entry order follows the saved lists.
    */
   public static SavedValues restoreBundle(Bundle restored, Bundle defaults) {
      if(restored == null) {
         if(defaults == null) {
            return new SavedValues();
         }

         HashMap values = new HashMap();
         for(String key : defaults.keySet()) {
            // getClass() works as a null check here: a null key throws NullPointerException before
            // anything is stored.
            key.getClass();
            values.put(key, defaults.get(key));
         }

         return new SavedValues(values);
      }

      // The bundle's class loader is set before any list is read, so the parcelled lists are
      // unparcelled with the loader that loaded SavedValues.
      ClassLoader classLoader = SavedValues.class.getClassLoader();
      classLoader.getClass();
      restored.setClassLoader(classLoader);
      ArrayList keys = restored.getParcelableArrayList("keys");
      ArrayList values = restored.getParcelableArrayList("values");
      // Both lists must exist and have equal length; otherwise the code falls through to the
      // invalid-state report below.
      if(keys != null && values != null && keys.size() == values.size()) {
         LinkedHashMap map = new LinkedHashMap();
         int size = keys.size();

         for(int index = 0; index < size; ++index) {
            Object key = keys.get(index);
            key.getClass();
            // A key repeated later in the list overwrites the earlier value but keeps the earlier
            // position, since LinkedHashMap keeps insertion order on re-insert.
            map.put((String)key, values.get(index));
         }

         return new SavedValues(map);
      }

      // Reached when a list is missing or the sizes differ; null is returned only if
      // Errors.illegalState comes back normally.
      Errors.illegalState("Invalid bundle passed as restored state");
      return null;
   }

   /**
    * Keeps index when the key is null, the provider is empty, or the key still sits at index.
    * Otherwise the key's current position is looked up in provider.keyIndex, and if the key is
    * gone (-1) the old index is kept. Example: key "b" was at 3, the items shifted so keyAt(3) is
    * now "c", and keyIndex maps "b" to 5, so 5 is returned. An index past the end also forces the
    * lookup.
    */
   public static final int getIndexForKey(int index, ItemProvider provider, Object key) {
      if(key != null && provider.itemCount() != 0 && (index >= provider.itemCount() || !key.equals(provider.keyAt(index)))) {
         int found = provider.keyIndex.indexOf(key);
         if(found != -1) {
            return found;
         }
      }

      return index;
   }

   /**
    * Wraps each entry of the system default LocaleList in a LocaleItem and caches the resulting
    * LocaleSet in LocaleCache.holder under cache.lock, so concurrent callers cannot interleave the
    * check and the store. The rebuild test compares references with !=, so a LocaleList equal in
    * content but a different instance also leads to a rebuild.
    */
   public static LocaleSet getCachedLocales() {
      LocaleCache cache = LocaleCache.holder;
      cache.getClass();
      // The default list is read before taking the lock; the snapshot read here is the one
      // compared and stored as the new key.
      LocaleList locales = LocaleList.getDefault();
      LocaleSet cached;
      synchronized(cache.lock) {
         cached = (LocaleSet)cache.value;
         // Rebuild only when the system locale list has changed.
         if(cached == null || locales != (LocaleList)cache.key) {
            int size = locales.size();
            ArrayList list = new ArrayList(size);

            for(int index = 0; index < size; ++index) {
               list.add(new LocaleItem(locales.get(index)));
            }

            LocaleSet created = new LocaleSet(list);
            cache.key = locales;
            cache.value = created;
            return created;
         }
      }

      // Reached only when the cached set was kept; the rebuild path returns from inside the
      // synchronized block.
      return cached;
   }

   /**
    * Reports the strongest focus mode found at or below the listener's node; the listener must be
    * a UiNode, or the cast fails. First the node itself and, through DelegateNode chains, every
    * delegate carrying kind bit 1024 are checked. Then, for an attached node, descendants are
    * walked depth first. The first FocusTarget reporting Active, ActiveParent or Captured decides
    * the result, and Inactive is returned when none does. An unattached node reaches
    * Errors.illegalState after the first walk.
    */
   public static final FocusMode findFocusState(FocusListener listener) {
      UiNode self = (UiNode)listener;
      UiNode node = self.node;
      NodeVector stack = null;

      // Delegate walk: a DelegateNode with exactly one matching delegate continues straight into
      // that delegate, while two or more go onto the stack and are popped one by one. count starts
      // at 0 on each pass, so the single-delegate shortcut is judged separately for each node.
      while(true) {
         int count = 0;
         if(node == null) {
            break;
         }

         if(node instanceof FocusTarget) {
            FocusMode mode = ((FocusTarget)node).focusState();
            switch(mode) {
            case Active:
            case ActiveParent:
            case Captured:
               return mode;
            default:
               break;
            }
         } else if((node.kindSet & 1024) != 0 && node instanceof DelegateNode) {
            for(UiNode delegate = ((DelegateNode)node).delegate; delegate != null; delegate = delegate.child) {
               if((delegate.kindSet & 1024) != 0) {
                  if(++count == 1) {
                     node = delegate;
                  } else {
                     // The stack is created only when a second matching delegate appears, so the
                     // single-delegate case allocates nothing. The node already set to the first
                     // delegate is pushed before being cleared so that delegate is not lost.
                     if(stack == null) {
                        stack = new NodeVector(new UiNode[16]);
                     }

                     if(node != null) {
                        stack.add(node);
                        node = null;
                     }

                     stack.add(delegate);
                  }
               }
            }

            if(count == 1) {
               continue;
            }
         }

         // Reached for non-focus nodes, FocusTargets without a strong mode and DelegateNodes with
         // zero or several matching delegates; the next node to inspect comes off the stack.
         node = NodeUtils.pop(stack);
      }

      UiNode root = self.node;
      if(root.attached) {
         // The descendant search starts from root.child when one exists and otherwise from
         // whatever NodeUtils.addChildren supplies; removing from the end makes the traversal
         // last-in, first-out.
         NodeVector branches = new NodeVector(new UiNode[16]);
         UiNode child = root.child;
         if(child == null) {
            NodeUtils.addChildren(branches, root);
         } else {
            branches.add(child);
         }

         while(branches.isNotEmpty()) {
            UiNode branch = (UiNode)branches.removeAt(branches.size - 1);
            // When branch's childKindSet lacks bit 1024 the branch itself is not inspected;
            // NodeUtils.addChildren pushes further nodes from it and the loop moves on.
            if((branch.childKindSet & 1024) == 0) {
               NodeUtils.addChildren(branches, branch);
               continue;
            }

            // Walks the child chain to the first node carrying bit 1024, checks it and its
            // delegates with the same single-or-stack scheme as above, then breaks, so only that
            // first matching node of each chain is examined and nothing below it is pushed.
            for(; branch != null; branch = branch.child) {
               if((branch.kindSet & 1024) != 0) {
                  NodeVector nested = null;

                  while(branch != null) {
                     if(branch instanceof FocusTarget) {
                        FocusMode mode = ((FocusTarget)branch).focusState();
                        switch(mode) {
                        case Active:
                        case ActiveParent:
                        case Captured:
                           return mode;
                        default:
                           break;
                        }
                     } else if((branch.kindSet & 1024) != 0 && branch instanceof DelegateNode) {
                        UiNode delegate = ((DelegateNode)branch).delegate;
                        int count = 0;

                        for(; delegate != null; delegate = delegate.child) {
                           if((delegate.kindSet & 1024) != 0) {
                              if(++count == 1) {
                                 branch = delegate;
                              } else {
                                 if(nested == null) {
                                    nested = new NodeVector(new UiNode[16]);
                                 }

                                 if(branch != null) {
                                    nested.add(branch);
                                    branch = null;
                                 }

                                 nested.add(delegate);
                              }
                           }
                        }

                        if(count == 1) {
                           continue;
                        }
                     }

                     branch = NodeUtils.pop(nested);
                  }
                  break;
               }
            }
         }

         // Every branch was exhausted without a FocusTarget reporting a strong mode.
         return FocusMode.Inactive;
      }

      Errors.illegalState("visitChildren called on an unattached node");
      return null;
   }

   /**
    * Maps a primitive class to its wrapper by the name Class.getName() reports for primitives,
    * including void to Void; non-primitive classes, arrays among them, come back unchanged.
    * Example: int.class yields Integer.class and String.class yields itself. A null type throws at
    * getClass(), and a type that is not a ClassTypeRef throws ClassCastException.
    */
   public static final Class boxedClassOf(TypeRef type) {
      type.getClass();
      Class javaClass = ((ClassTypeRef)type).javaClass();
      if(javaClass.isPrimitive()) {
         switch(javaClass.getName()) {
         case "double":
            return Double.class;
         case "int":
            return Integer.class;
         case "byte":
            return Byte.class;
         case "char":
            return Character.class;
         case "long":
            return Long.class;
         case "void":
            return Void.class;
         case "boolean":
            return Boolean.class;
         case "float":
            return Float.class;
         case "short":
            return Short.class;
         default:
            break;
         }
      }

      return javaClass;
   }

   /**
    * A missing key and a key mapped to null both yield null; the conditional returns value in both
    * branches, so it converts nothing.
    */
   public static final Object getOrNull(SemanticsConfig config, SemanticsKey key) {
      Object value = config.values.get(key);
      return value == null?null:value;
   }

   /**
    * Creates an empty, uniquely named file in the app cache directory and returns it, or returns
    * null. The prefix embeds the process id and thread id, so threads calling at once begin from
    * different names, and within one thread the suffixes 0 to 99 are tried in turn. Example: pid
    * 1234 and tid 1240 try ".font1234-1240-0", then "...-1", and so on. Nothing here deletes the
    * file; the caller owns it.
    */
   public static File createTempFontFile(Context context) {
      File cacheDir = context.getCacheDir();
      if(cacheDir == null) {
         return null;
      }

      String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";

      // File.createNewFile creates the file atomically and returns false when the name already
      // exists, so an existing file is never reused or overwritten.
      for(int attempt = 0; attempt < 100; ++attempt) {
         File file = new File(cacheDir, prefix + attempt);

         try {
            if(file.createNewFile()) {
               return file;
            }
         } catch (IOException ignored) {
         }
      }

      // Reached only after all 100 names were taken or threw IOException, which is ignored so the
      // next suffix can be tried.
      return null;
   }

   /**
    * Gives a handler found in the context the first chance at exception.
    * ErrorReporter.handleUncaught receives the exception when no handler is present and also when
    * the handler itself throws. If the handler throws a different Throwable, that becomes the
    * cause of a new RuntimeException carrying the original as a suppressed exception, so both
    * reach the reporter.
    */
   public static final void handleCoroutineException(ContextMap context, Throwable exception) {
      try {
         ExceptionHandler handler = (ExceptionHandler)context.get(UiDefaults.exceptionHandlerKey);
         if(handler != null) {
            handler.handleException(exception);
            return;
         }
      } catch (Throwable handlerError) {
         // When the handler rethrows the very same object, it is reported unchanged rather than
         // wrapped.
         if(exception != handlerError) {
            RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
            RuntimeHelpers.addSuppressed(wrapped, exception);
            exception = wrapped;
         }

         ErrorReporter.handleUncaught(context, exception);
         return;
      }

      ErrorReporter.handleUncaught(context, exception);
   }

   /**
    * Runs content with one provided local merged into the current locals. Group 201 holds the
    * remembered LocalState; group 202 carries the resulting LocalsMap while content runs. The
    * previous providersInvalid flag is pushed on invalidStack and popped after content, and
    * localsCache is reset to null, so a nested provider's state does not leak out to the caller's
    * siblings.
    */
   public static final void renderAnimatedItem(ProvidedLocal provided, Block2 content, ComposerState composer, int changed) {
      composer.startRestartGroup(-1350970552);
      IntStack invalidStack = composer.invalidStack;
      LocalsMap locals = composer.currentLocals();
      composer.startGroup(201, NodeUtils.providersKey);
      Object remembered = composer.rememberedValue();
      LocalState previous;
      // The LocalState from the last composition is fed back into updatedState; only a state that
      // differs from it is written back, so an unchanged value leaves the slot alone.
      if(Checks.areEqual(remembered, ComposerConstants.empty)) {
         previous = null;
      } else {
         remembered.getClass();
         previous = (LocalState)remembered;
      }

      LocalKey local = provided.local;
      LocalState state = local.updatedState(provided, previous);
      boolean unchanged = state.equals(previous);
      if(!unchanged) {
         composer.updateRememberedValue(state);
      }

      boolean invalid;
      // While inserting, the map gains the local unless it is already present and canOverride is
      // false. A null TrieUpdate leaves locals as it was; otherwise a new LocalsMap is built from
      // the updated root with the size adjusted by sizeDelta.
      if(composer.inserting) {
         if(provided.canOverride || !locals.containsKey(local)) {
            TrieUpdate update = locals.root.update(local.hashCode(), 0, local, state);
            if(update != null) {
               locals = new LocalsMap((TrieNode)update.node, locals.size + update.sizeDelta);
            }
         }

         composer.localsUpdated = true;
         invalid = false;
      } else {
         // On recomposition the map stored as the group's aux data is the comparison point. It is
         // reused when the composer is skipping and the state is unchanged, or when an existing
         // non-overridable local blocks the value; otherwise the value is inserted into the
         // current locals.
         SlotReader reader = composer.reader;
         int group = reader.currentGroup;
         Object stored = reader.groupAux(reader.groups, group);
         stored.getClass();
         LocalsMap oldLocals = (LocalsMap)stored;
         if(composer.isSkipping() && unchanged || !provided.canOverride && locals.containsKey(local)) {
            locals = oldLocals;
         } else {
            TrieUpdate update = locals.root.update(local.hashCode(), 0, local, state);
            if(update != null) {
               locals = new LocalsMap((TrieNode)update.node, locals.size + update.sizeDelta);
            }
         }

         // Keeping the stored map keeps identity equal, so invalid is then true only when the
         // composer is reusing.
         invalid = composer.reusing || oldLocals != locals;
      }

      // Only existing groups record the locals update; an inserted group receives the new map as
      // the data argument of composer.start for group 202.
      if(invalid && !composer.inserting) {
         composer.recordLocalsUpdate(locals);
      }

      // Saves the enclosing flag as 1 or 0 before overwriting it; the matching pop after content
      // restores it.
      invalidStack.push(composer.providersInvalid?1:0);
      composer.providersInvalid = invalid;
      composer.localsCache = locals;
      composer.start(202, 0, NodeUtils.providerMapsKey, locals);
      // content receives changed shifted right by 3 and masked with 14, moving the caller's bits
      // for the content parameter into the first slot; example: changed 48 gives 6.
      content.invoke(composer, changed >> 3 & 14);
      composer.end(false);
      composer.end(false);
      composer.providersInvalid = invalidStack.pop() != 0;
      composer.localsCache = null;
      // A non-null restart scope gets a ProviderRestart holding changed, provided and content, so
      // a later invalidation can run this call again with the same arguments.
      RestartScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         restartScope.block = new ProviderRestart(changed, 2, provided, content);
      }

   }

   /**
    * Memory-maps the whole content at uri read-only through the ContentResolver. Returns null when
    * the provider gives no descriptor or when any IOException occurs, including failure to open
    * the uri. The descriptor and the stream are both closed by try-with-resources before
    * returning, yet the MappedByteBuffer stays usable, because a Java file mapping does not depend
    * on its channel staying open.
    */
   public static MappedByteBuffer mapFontUri(Context context, Uri uri) {
      ContentResolver resolver = context.getContentResolver();
      try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
         if(descriptor == null) {
            return null;
         }

         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            // Maps from offset 0 across channel.size() bytes, so the buffer covers the content
            // exactly as it was at this moment.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }

   /**
    * Array form of renderAnimatedItem. The provided values are merged into a providers map and the
    * group keeps two slots: slot 0 for the resulting locals and slot 1 for that providers map. The
    * providersInvalid save and restore and the nested groups 201 and 202 follow the same sequence
    * as the single-value version.
    */
   public static final void renderAnimatedItems(ProvidedLocal[] provided, Block2 content, ComposerState composer, int changed) {
      composer.startRestartGroup(-1390796515);
      IntStack invalidStack = composer.invalidStack;
      LocalsMap parentLocals = composer.currentLocals();
      composer.startGroup(201, NodeUtils.providersKey);
      LocalsMap locals;
      boolean invalid;
      if(composer.inserting) {
         // On insertion Widgets.mergeLocals starts from LocalsMap.empty, because no earlier
         // providers exist to merge against.
         locals = composer.updateLocalsGroup(parentLocals, Widgets.mergeLocals(provided, parentLocals, LocalsMap.empty));
         composer.localsUpdated = true;
         invalid = false;
      } else {
         SlotReader reader = composer.reader;
         Object storedLocals = reader.groupSlot(reader.currentGroup, 0);
         storedLocals.getClass();
         LocalsMap oldLocals = (LocalsMap)storedLocals;
         SlotReader providerReader = composer.reader;
         Object storedProviders = providerReader.groupSlot(providerReader.currentGroup, 1);
         storedProviders.getClass();
         LocalsMap oldProviders = (LocalsMap)storedProviders;
         LocalsMap newProviders = Widgets.mergeLocals(provided, parentLocals, oldProviders);
         // The whole provider group is skipped only when the composer is skipping, not reusing,
         // and the newly merged providers equal the stored ones; the stored locals are then reused
         // and nothing is marked invalid.
         if(composer.isSkipping() && !composer.reusing && oldProviders.equals(newProviders)) {
            int index = composer.nodeIndex;
            // nodeIndex is advanced by the value skipGroup returns, so the nodes inside the
            // skipped group still count toward the position of later siblings.
            composer.nodeIndex = composer.reader.skipGroup() + index;
            locals = oldLocals;
            invalid = false;
         } else {
            locals = composer.updateLocalsGroup(parentLocals, newProviders);
            // invalid becomes true when the composer is reusing or when the rebuilt locals differ
            // from the stored map by Checks.areEqual.
            invalid = composer.reusing || !Checks.areEqual(locals, oldLocals);
         }
      }

      if(invalid && !composer.inserting) {
         composer.recordLocalsUpdate(locals);
      }

      invalidStack.push(composer.providersInvalid?1:0);
      composer.providersInvalid = invalid;
      composer.localsCache = locals;
      composer.start(202, 0, NodeUtils.providerMapsKey, locals);
      content.invoke(composer, changed >> 3 & 14);
      composer.end(false);
      composer.end(false);
      composer.providersInvalid = invalidStack.pop() != 0;
      composer.localsCache = null;
      RestartScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         restartScope.block = new ProviderRestart(changed, 1, provided, content);
      }

   }

   /**
    * Copies target, bearing, tilt, zoom and padding from a MapLibre CameraPosition into a
    * CameraState; a null position throws NullPointerException at getClass().
    */
   public static final CameraState toCameraState(CameraPosition position) {
      position.getClass();
      double bearing = position.bearing;
      LatLng target = position.target;
      double tilt = position.tilt;
      double zoom = position.zoom;
      double[] padding = position.padding;
      // Constructor order is target, bearing, tilt, zoom, padding, which differs from the order
      // the fields were read above.
      return new CameraState(target, bearing, tilt, zoom, padding);
   }

   /**
    * Draws a column holding a clickable row (a 24-unit rounded check box followed by the agreement
    * sentence), a row of two text links for the terms and privacy texts, and an error line when
    * showError is set. Tapping anywhere in the row runs a ToggleAction built from onAgreedChange
    * and the current agreed value. The box fill is accent when agreed and surface otherwise; its
    * border is accent when agreed, error when showError is set, and outline otherwise.
    */
   public static final void AgreeTermsContent(AppViewModel model, boolean agreed, boolean showError, Callback onAgreedChange, ComposerState composer, int changed) {
      composer.startRestartGroup(-1171639182);
      // Each parameter gets a three-bit slot: 4 or 2 for model, 32 or 16 for agreed, 256 or 128
      // for showError, 2048 or 1024 for onAgreedChange, the higher value meaning changed. The skip
      // test masks 1171 (1 + 2 + 16 + 128 + 1024) and expects 1170, so all four parameters must
      // report unchanged and bit 1 from the caller must be clear.
      int dirty = changed | (composer.changedInstance(model)?4:2) | (composer.changedFlag(agreed)?32:16) | (composer.changedFlag(showError)?256:128) | (composer.changedInstance(onAgreedChange)?2048:1024);
      // Skip when no parameter changed since the last composition.
      if((dirty & 1171) == 1170 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         AppColors colors = (AppColors)composer.consume(ThemeLocals.colors);
         // A value of 4 in the model slot means a change is already known; otherwise the instance
         // is compared once more before the link action is reused.
         boolean modelChanged = (dirty & 14) == 4 || composer.changedInstance(model);
         Object openLinkCached = composer.rememberedValue();
         StateMarker empty = ComposerConstants.empty;
         if(modelChanged || openLinkCached == empty) {
            openLinkCached = new OpenLinkAction(model, 24);
            composer.updateRememberedValue(openLinkCached);
         }

         Callback openLink = (Callback)openLinkCached;
         ColumnPolicy columnPolicy = Columns.policy(LayoutKit.top, UiDefaults.start, composer, 0);
         int columnHash = composer.keyHash;
         LocalsMap columnLocals = composer.currentLocals();
         ModifierRoot root = ModifierRoot.instance;
         UiModifier columnMaterialized = Modifiers.materialize(composer, root);
         NodeFactory factory = NodeSetters.factory;
         // Node emission pattern repeated for every layout below: startReusableNode, then
         // createNode when inserting or useNode otherwise, then setters write policy, locals, key
         // hash and modifier. The key hash is applied only when inserting or when the remembered
         // hash differs, so unchanged nodes skip that write.
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setPolicy = NodeSetters.setPolicy;
         Updaters.set(composer, setPolicy, columnPolicy);
         NodeSetter setLocals = NodeSetters.setLocals;
         Updaters.set(composer, setLocals, columnLocals);
         NodeSetter setKeyHash = NodeSetters.setKeyHash;
         if(composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnHash)) {
            Helpers.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
         }

         NodeSetter setModifier = NodeSetters.setModifier;
         Updaters.set(composer, setModifier, columnMaterialized);
         UiModifier rowBase = androidx.compose.foundation.layout.b.e(androidx.compose.foundation.layout.b.a, 48.0F, 0.0F, 2);
         UiRole role = new UiRole(1);
         // Reads the dirty bits directly: 32 in the agreed slot or 2048 in the callback slot means
         // a new value, so a fresh ToggleAction captures the current agreed flag and callback.
         boolean toggleChanged = (dirty & 112) == 32 | (dirty & 7168) == 2048;
         Object toggleCached = composer.rememberedValue();
         if(toggleChanged || toggleCached == empty) {
            toggleCached = new ToggleAction(onAgreedChange, agreed, 1);
            composer.updateRememberedValue(toggleCached);
         }

         // defaults 3 makes clickableWithDefaults ignore the false enabled flag and the null
         // label, so the row is always enabled and keeps the role created just above.
         UiModifier rowModifier = clickableWithDefaults(rowBase, false, null, role, (Action)toggleCached, 3);
         VerticalAlign centerVertically = UiDefaults.centerVertically;
         RowPolicy rowPolicy = Rows.policy(LayoutKit.start, centerVertically, composer, 48);
         int rowHash = composer.keyHash;
         LocalsMap rowLocals = composer.currentLocals();
         UiModifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, setPolicy, rowPolicy);
         Updaters.set(composer, setLocals, rowLocals);
         if(composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
            Helpers.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
         }

         Updaters.set(composer, setModifier, rowMaterialized);
         // The border colour checks agreed before showError, so a checked box never shows the
         // error border even after a failed submit.
         UiModifier boxModifier = Borders.border(androidx.compose.foundation.a.a(Widgets.clip(androidx.compose.foundation.layout.b.h(root, 24.0F), Shapes.rounded(7.0F)), agreed?colors.accent:colors.surface, NodeUtils.rectangle), 1.5F, agreed?colors.accent:(showError?colors.error:colors.outline), Shapes.rounded(7.0F));
         BoxPolicy boxPolicy = Boxes.policy(UiDefaults.center, false);
         int boxHash = composer.keyHash;
         LocalsMap boxLocals = composer.currentLocals();
         UiModifier boxMaterialized = Modifiers.materialize(composer, boxModifier);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, setPolicy, boxPolicy);
         Updaters.set(composer, setLocals, boxLocals);
         if(composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxHash)) {
            Helpers.applyKeyHash(boxHash, composer, boxHash, setKeyHash);
         }

         Updaters.set(composer, setModifier, boxMaterialized);
         // The check icon and its absence use distinct replace-group keys, so flipping agreed
         // swaps one group for the other rather than reusing slots.
         if(agreed) {
            composer.startReplaceGroup(-1927812450);
            Widgets.icon(R.drawable.g_check, colors.onAccent, 16.0F, false, null, composer, 384, 24);
         } else {
            composer.startReplaceGroup(367398480);
         }

         composer.end(false);
         composer.end(true);
         NodeUtils.spacer(composer, androidx.compose.foundation.layout.b.k(12.0F));
         String agreeText = model.text(R.string.agree_terms, model.text(R.string.terms), model.text(R.string.privacy));
         TextAppearance caption = TextStyles.caption;
         Texts.text(agreeText, null, colors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 65530);
         composer.end(true);
         UiModifier linksModifier = androidx.compose.foundation.layout.a.i(root, 36.0F, 0.0F, 0.0F, 0.0F, 14);
         RowPolicy linksPolicy = Rows.policy(new Spacing(14.0F), UiDefaults.top, composer, 6);
         int linksHash = composer.keyHash;
         LocalsMap linksLocals = composer.currentLocals();
         UiModifier linksMaterialized = Modifiers.materialize(composer, linksModifier);
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, setPolicy, linksPolicy);
         Updaters.set(composer, setLocals, linksLocals);
         if(composer.inserting || !Checks.areEqual(composer.rememberedValue(), linksHash)) {
            Helpers.applyKeyHash(linksHash, composer, linksHash, setKeyHash);
         }

         Updaters.set(composer, setModifier, linksMaterialized);
         String terms = model.text(R.string.terms);
         // Both links come from the same remembered openLink. Each LinkAction carries its own
         // index, 0 for terms and 1 for privacy, and is rebuilt only when openLink changes.
         boolean termsChanged = composer.changed(openLink);
         Object termsCached = composer.rememberedValue();
         if(termsChanged || termsCached == empty) {
            termsCached = new LinkAction(openLink, 0);
            composer.updateRememberedValue(termsCached);
         }

         TextLinkButton(terms, false, (Action)termsCached, composer, 0, 2);
         String privacy = model.text(R.string.privacy);
         boolean privacyChanged = composer.changed(openLink);
         Object privacyCached = composer.rememberedValue();
         if(privacyChanged || privacyCached == empty) {
            privacyCached = new LinkAction(openLink, 1);
            composer.updateRememberedValue(privacyCached);
         }

         TextLinkButton(privacy, false, (Action)privacyCached, composer, 0, 2);
         composer.end(true);
         // The error line appears only when showError is set; the empty alternative group keeps
         // the group structure the same in both cases.
         if(showError) {
            composer.startReplaceGroup(816384162);
            Texts.text(model.text(R.string.agree_needed), null, colors.error, 0L, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 65530);
         } else {
            composer.startReplaceGroup(816449510);
         }

         composer.end(false);
         composer.end(true);
      }

      RestartScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         // The restart block captures the caller's changed rather than dirty, so a re-run works
         // out the change bits afresh.
         restartScope.block = new AgreeTermsRestart(model, agreed, showError, onAgreedChange, changed);
      }

   }

   /**
    * Remembers three screen-local states, each created once: the typed input starting empty, a
    * confirmation flag starting false and an error starting null. They go with the model into a
    * DeleteAccountBody shown inside Screens.scaffold. None is keyed on an input, so they keep
    * their values for as long as this group stays in the composition. The back action is a
    * ModelAction rebuilt only when the model changes.
    */
   public static final void DeleteAccountSection(AppViewModel model, ComposerState composer, int changed) {
      StateMarker policy = StateMarker.structural;
      composer.startRestartGroup(-1097814506);
      int dirty = (composer.changedInstance(model)?4:2) | changed;
      // (dirty & 3) == 2 needs the model slot to report unchanged (2) and bit 1 of changed to be
      // clear before the body is skipped.
      if((dirty & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Object inputCached = composer.rememberedValue();
         StateMarker empty = ComposerConstants.empty;
         if(inputCached == empty) {
            inputCached = StateKit.mutableState("", policy);
            composer.updateRememberedValue(inputCached);
         }

         MutableValue inputState = (MutableValue)inputCached;
         Object confirmCached = composer.rememberedValue();
         if(confirmCached == empty) {
            confirmCached = StateKit.mutableState(Boolean.FALSE, policy);
            composer.updateRememberedValue(confirmCached);
         }

         MutableValue confirmState = (MutableValue)confirmCached;
         Object errorCached = composer.rememberedValue();
         if(errorCached == empty) {
            errorCached = StateKit.mutableState(null, policy);
            composer.updateRememberedValue(errorCached);
         }

         MutableValue errorState = (MutableValue)errorCached;
         String title = model.text(R.string.delete_account);
         boolean modelChanged = (dirty & 14) == 4 || composer.changedInstance(model);
         Object backCached = composer.rememberedValue();
         if(modelChanged || backCached == empty) {
            backCached = new ModelAction(model, 5);
            composer.updateRememberedValue(backCached);
         }

         Screens.scaffold(title, (Action)backCached, null, RuntimeHelpers.composableLambda(-555722425, new DeleteAccountBody(model, inputState, confirmState, errorState), composer), composer, 3072, 4);
      }

      RestartScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         restartScope.block = new ScreenRestart(model, changed, 1);
      }

   }

   /**
    * Shows text in caption style using the theme's error colour, with a semantics modifier fed by
    * a SemanticsAction that is created once. Skipping requires the text to compare equal to the
    * last call and bit 1 of changed to be clear.
    */
   public static final void SmallText(String text, ComposerState composer, int changed) {
      composer.startRestartGroup(-999938218);
      int dirty = changed | (composer.changed(text)?4:2);
      if((dirty & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         TextAppearance caption = TextStyles.caption;
         long color = ((AppColors)composer.consume(ThemeLocals.colors)).error;
         Object semanticsCached = composer.rememberedValue();
         if(semanticsCached == ComposerConstants.empty) {
            semanticsCached = new SemanticsAction(14);
            composer.updateRememberedValue(semanticsCached);
         }

         Callback semantics = (Callback)semanticsCached;
         // dirty & 14 hands the text slot's change bits to Texts.text, so it can skip its own work
         // on an unchanged string.
         Texts.text(text, SemanticsModifiers.semantics(ModifierRoot.instance, false, semantics), color, 0L, 0L, null, 0L, 0, false, 0, 0, caption, composer, dirty & 14, 0, 65528);
      }

      RestartScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         restartScope.block = new TextRestart(changed, 5, text);
      }

   }

   /**
    * Tells focus listeners at and above target about the current focus state. From target's node
    * it climbs parent links, then continues from each parent layout element's tail node, looking
    * only at nodes whose kindSet has bit 1024 or 4096 (together 5120). Each such node with bit
    * 4096 that is a FocusListener, directly or through matching delegates, receives onFocusEvent
    * with the result of findFocusState for that listener. A detached node reaches
    * Errors.illegalState instead.
    */
   public static final void visitAncestors(FocusTarget target) {
      UiNode self = target.node;
      if(self.attached) {
         LayoutElement element = NodeUtils.requireLayoutNode(target);
         UiNode node = self;

         while(element != null) {
            // An element whose chain head reports none of the 5120 bits in childKindSet is passed
            // over without walking its nodes.
            if(((element.chain.head).childKindSet & 5120) != 0) {
               for(; node != null; node = node.parent) {
                  int kinds = node.kindSet;
                  if((kinds & 5120) != 0) {
                     // The starting node may itself carry bit 1024 and is still processed; the
                     // first different node carrying that bit ends the whole walk, so listeners
                     // above the nearest enclosing focus target are not told.
                     if(node != self && (kinds & 1024) != 0) {
                        return;
                     }

                     // Delegate handling mirrors findFocusState: one matching delegate is followed
                     // directly, several are stacked and popped.
                     if((kinds & 4096) != 0) {
                        UiNode current = node;
                        NodeVector stack = null;

                        while(current != null) {
                           if(current instanceof FocusListener) {
                              FocusListener listener = (FocusListener)current;
                              listener.onFocusEvent(findFocusState(listener));
                           } else if((current.kindSet & 4096) != 0 && current instanceof DelegateNode) {
                              UiNode delegate = ((DelegateNode)current).delegate;
                              int count = 0;

                              for(; delegate != null; delegate = delegate.child) {
                                 if((delegate.kindSet & 4096) != 0) {
                                    if(++count == 1) {
                                       current = delegate;
                                    } else {
                                       if(stack == null) {
                                          stack = new NodeVector(new UiNode[16]);
                                       }

                                       if(current != null) {
                                          stack.add(current);
                                          current = null;
                                       }

                                       stack.add(delegate);
                                    }
                                 }
                              }

                              if(count == 1) {
                                 continue;
                              }
                           }

                           current = NodeUtils.pop(stack);
                        }
                     }
                  }
               }
            }

            // Moves on to the parent element and its tail node. Without a parent the outer loop
            // ends; with a parent that has no chain, node becomes null and the walk keeps climbing
            // elements without visiting nodes.
            element = element.parentElement();
            if(element != null) {
               NodeChain chain = element.chain;
               if(chain != null) {
                  node = (TailNode)chain.tail;
                  continue;
               }
            }

            node = null;
         }

         return;
      }

      Errors.illegalState("visitAncestors called on an unattached node");
   }

   /**
    * Draws on a canvas with the given modifier, using a DrawBackground that captures the theme
    * colours and whether the layout direction is Rtl. The modifier is never compared, so skipping
    * relies entirely on the caller's bits in (changed & 3).
    */
   public static final void ProvideRtlDirection(UiModifier modifier, ComposerState composer, int changed) {
      composer.startRestartGroup(518235868);
      if((changed & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         AppColors colors = (AppColors)composer.consume(ThemeLocals.colors);
         boolean rtl = composer.consume(UiLocals.layoutDirection) == Direction.Rtl;
         // The draw callback is rebuilt when either the direction or the colours change, so a
         // direction flip yields a new callback.
         boolean inputsChanged = composer.changedFlag(rtl) | composer.changed(colors);
         Object drawCached = composer.rememberedValue();
         if(inputsChanged || drawCached == ComposerConstants.empty) {
            drawCached = new DrawBackground(colors, rtl, 1);
            composer.updateRememberedValue(drawCached);
         }

         StateKit.canvas(6, composer, (Callback)drawCached, modifier);
      }

      RestartScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         restartScope.block = new ModifierRestart(modifier, changed, 2);
      }

   }

   /**
    * Remembers one InfiniteAnimation per call site and returns that same instance on every call.
    */
   public static final InfiniteAnimation rememberScrollState(ComposerState composer) {
      Object cached = composer.rememberedValue();
      if(cached == ComposerConstants.empty) {
         cached = new InfiniteAnimation();
         composer.updateRememberedValue(cached);
      }

      InfiniteAnimation animation = (InfiniteAnimation)cached;
      // run is invoked on every pass, not only when the animation was created.
      animation.run(composer, 0);
      return animation;
   }

   /**
    * With inverse set, the complement of the fraction is used: value 200 and fraction 0.25 give
    * 150; without it the result is 50.
    */
   public static final float scaleByFlag(boolean inverse, float value, float fraction) {
      if(inverse) {
         return (1.0F - fraction) * value;
      }

      return value * fraction;
   }

   /**
    * Writes an int argument for the operation at the top of stack. intMask holds one bit per
    * parameter index, so each parameter can be pushed once before the mask is cleared; the write
    * lands in the top operation's window of ints. Example: intsTop 10, an operation with intCount
    * 3 and parameter 1 writes ints[8]. The index must stay below 32, since Java reduces int shift
    * counts modulo 32 and 1 << 32 equals 1 << 0.
    */
   public static final void pushIntArgument(OperationStack stack, int parameter, int value) {
      int bit = 1 << parameter;
      int mask = stack.intMask;
      if((mask & bit) != 0) {
         // A repeated push is reported with the parameter's name from the top operation.
         StateKit.fail("Already pushed argument ".concat(stack.peekOperation().intParamName(parameter)));
         throw null;
      }

      stack.intMask = bit | mask;
      // The mask is updated before the write, so the bit is set even if the index computed here
      // falls outside the array.
      stack.ints[stack.intsTop - stack.peekOperation().intCount + parameter] = value;
   }

   /**
    * Issue report form with two views. When referenceState holds a number, it shows the
    * confirmation with that number in the model's language and a button back to the map. Otherwise
    * it shows a sign-in hint when nobody is signed in, four category chips in rows of two, a
    * description field, an optional e-mail field, a location switch, a privacy note, any error and
    * the send button. Each form cell is remembered once; SendIssueAction is given every cell plus
    * taskScope, model and onBack.
    */
   public static final void IssueReportScreen(AppViewModel model, Callback onBack, ComposerState composer, int changed) {
      StateMarker policy = StateMarker.structural;
      composer.startRestartGroup(-1141197128);
      int dirty = changed | (composer.changedInstance(model)?4:2);
      // Mask 19 is 1 + 2 + 16. Only model is compared here, so the 16 marking onBack as unchanged
      // can come only from the caller's changed bits.
      if((dirty & 19) == 18 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Object categoryCached = composer.rememberedValue();
         StateMarker empty = ComposerConstants.empty;
         if(categoryCached == empty) {
            categoryCached = StateKit.mutableState("bug", policy);
            composer.updateRememberedValue(categoryCached);
         }

         MutableValue categoryState = (MutableValue)categoryCached;
         Object descriptionCached = composer.rememberedValue();
         if(descriptionCached == empty) {
            descriptionCached = StateKit.mutableState("", policy);
            composer.updateRememberedValue(descriptionCached);
         }

         MutableValue descriptionState = (MutableValue)descriptionCached;
         Object emailCached = composer.rememberedValue();
         if(emailCached == empty) {
            emailCached = StateKit.mutableState("", policy);
            composer.updateRememberedValue(emailCached);
         }

         MutableValue emailState = (MutableValue)emailCached;
         Object locationCached = composer.rememberedValue();
         if(locationCached == empty) {
            locationCached = StateKit.mutableState(Boolean.FALSE, policy);
            composer.updateRememberedValue(locationCached);
         }

         MutableValue locationState = (MutableValue)locationCached;
         Object submittedCached = composer.rememberedValue();
         if(submittedCached == empty) {
            submittedCached = StateKit.mutableState(Boolean.FALSE, policy);
            composer.updateRememberedValue(submittedCached);
         }

         MutableValue submittedState = (MutableValue)submittedCached;
         Object errorCached = composer.rememberedValue();
         if(errorCached == empty) {
            errorCached = StateKit.mutableState(null, policy);
            composer.updateRememberedValue(errorCached);
         }

         MutableValue errorState = (MutableValue)errorCached;
         Object referenceCached = composer.rememberedValue();
         if(referenceCached == empty) {
            referenceCached = StateKit.mutableState(null, policy);
            composer.updateRememberedValue(referenceCached);
         }

         MutableValue referenceState = (MutableValue)referenceCached;
         Object sendingCached = composer.rememberedValue();
         if(sendingCached == empty) {
            sendingCached = StateKit.mutableState(Boolean.FALSE, policy);
            composer.updateRememberedValue(sendingCached);
         }

         MutableValue sendingState = (MutableValue)sendingCached;
         Object scopeCached = composer.rememberedValue();
         if(scopeCached == empty) {
            // The task scope is created once and wrapped in a ScopeHolder, so every recomposition
            // sees the same scope.
            TaskScope created = Widgets.createScope(composer);
            ScopeHolder holder = new ScopeHolder(created);
            composer.updateRememberedValue(holder);
            scopeCached = holder;
         }

         TaskScope taskScope = ((ScopeHolder)scopeCached).scope;
         // The contact e-mail is optional, so a blank value counts as valid.
         boolean emailValid;
         if(!kotlin.text.StringsKt.isBlank((String)emailState.getValue()) && !Patterns.EMAIL_ADDRESS.matcher(kotlin.text.StringsKt.trim((String)emailState.getValue()).toString()).matches()) {
            emailValid = false;
         } else {
            emailValid = true;
         }

         ScrollPosition scroll = UiKit.rememberScroll(composer);
         ModifierRoot root = ModifierRoot.instance;
         UiModifier columnModifier = androidx.compose.foundation.layout.a.e(UiKit.verticalScroll(root, scroll), 18.0F);
         ColumnPolicy columnPolicy = Columns.policy(new Spacing(16.0F), UiDefaults.start, composer, 6);
         int columnHash = composer.keyHash;
         LocalsMap columnLocals = composer.currentLocals();
         UiModifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
         NodeFactory factory = NodeSetters.factory;
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, NodeSetters.setPolicy, columnPolicy);
         Updaters.set(composer, NodeSetters.setLocals, columnLocals);
         NodeSetter setKeyHash = NodeSetters.setKeyHash;
         if(composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnHash)) {
            Helpers.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
         }

         Updaters.set(composer, NodeSetters.setModifier, columnMaterialized);
         // A non-null reference switches to the confirmation view and replaces the whole form.
         if((Integer)referenceState.getValue() != null) {
            composer.startReplaceGroup(-212742769);
            Widgets.heading(model.text(R.string.issue_sent), null, composer, 0, 2);
            Object[] referenceArgs = new Object[1];
            Integer reference = (Integer)referenceState.getValue();
            // getClass() guards the second read of the cell, which could in principle differ from
            // the first.
            reference.getClass();
            referenceArgs[0] = UiDefaults.localizedNumber(reference, model.language());
            String referenceText = model.text(R.string.issue_reference, referenceArgs);
            TextAppearance body = TextStyles.body;
            Object semanticsCached = composer.rememberedValue();
            if(semanticsCached == empty) {
               semanticsCached = new SemanticsAction(13);
               composer.updateRememberedValue(semanticsCached);
            }

            Texts.text(referenceText, SemanticsModifiers.semantics(root, false, (Callback)semanticsCached), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 65532);
            Widgets.bodyText(model.text(R.string.issue_next), null, composer, 0);
            String backText = model.text(R.string.back_to_map);
            boolean modelChanged = (dirty & 14) == 4 || composer.changedInstance(model);
            Object backCached = composer.rememberedValue();
            if(modelChanged || backCached == empty) {
               backCached = new ModelAction(model, 7);
               composer.updateRememberedValue(backCached);
            }

            Widgets.primaryButton(backText, (Action)backCached, androidx.compose.foundation.layout.b.a, null, false, false, composer, 384, 56);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-212297919);
            // The sign-in hint and button appear only with no current user; the empty group keeps
            // the structure stable when a user is present.
            if(model.currentUser() == null) {
               composer.startReplaceGroup(-212322688);
               Widgets.bodyText(model.text(R.string.support_sign_in), null, composer, 0);
               String signIn = model.text(R.string.sign_in);
               boolean modelChanged = (dirty & 14) == 4 || composer.changedInstance(model);
               Object signInCached = composer.rememberedValue();
               if(modelChanged || signInCached == empty) {
                  signInCached = new ModelAction(model, 8);
                  composer.updateRememberedValue(signInCached);
               }

               Widgets.secondaryButton(signIn, (Action)signInCached, androidx.compose.foundation.layout.b.a, null, 0L, composer, 384, 24);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-212149708);
               composer.end(false);
            }

            Widgets.bodyText(model.text(R.string.issue_intro), null, composer, 0);
            ValuePair[] categories = new ValuePair[4];
            categories[0] = new ValuePair("bug", Integer.valueOf(R.string.issue_bug));
            categories[1] = new ValuePair("map", Integer.valueOf(R.string.issue_map));
            categories[2] = new ValuePair("idea", Integer.valueOf(R.string.issue_idea));
            categories[3] = new ValuePair("other", Integer.valueOf(R.string.issue_other));
            List categoryList = UiKit.listOf(categories);
            composer.startReplaceGroup(1101542179);
            // Lists.chunked splits the four categories into two rows of two: bug with map, then
            // idea with other. Each row gets its own Row node.
            ArrayList rows = Lists.chunked(categoryList, 2);
            int rowCount = rows.size();
            int rowIndex = 0;

            while(rowIndex < rowCount) {
               Object row = rows.get(rowIndex);
               ++rowIndex;
               Iterable rowItems = (List)row;
               RowPolicy rowPolicy = Rows.policy(new Spacing(10.0F), UiDefaults.top, composer, 6);
               int rowHash = composer.keyHash;
               LocalsMap rowLocals = composer.currentLocals();
               UiModifier rowMaterialized = Modifiers.materialize(composer, root);
               NodeFactory rowFactory = NodeSetters.factory;
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode(rowFactory);
               } else {
                  composer.useNode();
               }

               Updaters.set(composer, NodeSetters.setPolicy, rowPolicy);
               Updaters.set(composer, NodeSetters.setLocals, rowLocals);
               NodeSetter rowKeyHash = NodeSetters.setKeyHash;
               if(composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowHash)) {
                  Helpers.applyKeyHash(rowHash, composer, rowHash, rowKeyHash);
               }

               Updaters.set(composer, NodeSetters.setModifier, rowMaterialized);
               composer.startReplaceGroup(-1573333328);

               for(ValuePair item : (Iterable<ValuePair>)rowItems) {
                  String key = (String)item.first;
                  String label = model.text(((Number)item.second).intValue());
                  // categoryState starts as "bug", so the first chip is selected until another is
                  // tapped.
                  boolean selected = Checks.areEqual((String)categoryState.getValue(), key);
                  boolean keyChanged = composer.changed(key);
                  Object selectCached = composer.rememberedValue();
                  // Each chip's SelectAction captures its key and categoryState and is rebuilt
                  // only when the key changes.
                  if(keyChanged || selectCached == empty) {
                     selectCached = new SelectAction(key, categoryState, 1);
                     composer.updateRememberedValue(selectCached);
                  }

                  Widgets.choiceChip(label, selected, (Action)selectCached, null, null, composer, 0, 24);
               }

               composer.end(false);
               composer.end(true);
            }

            composer.end(false);
            String description = (String)descriptionState.getValue();
            Object descriptionSetter = composer.rememberedValue();
            if(descriptionSetter == empty) {
               descriptionSetter = new SetValueAction(descriptionState, 13);
               composer.updateRememberedValue(descriptionSetter);
            }

            // The description error appears only after a send attempt, and only when the trimmed
            // text is shorter than 10 characters; example: "  short  " trims to 5 characters and
            // shows err_issue_description.
            Widgets.textField(description, (Callback)descriptionSetter, model.text(R.string.issue_description), null, 0, false, false, false, ((Boolean)submittedState.getValue()).booleanValue() && kotlin.text.StringsKt.trim((String)descriptionState.getValue()).toString().length() < 10?model.text(R.string.err_issue_description):null, null, 0, null, null, composer, 12582960, 0, 7800);
            String email = (String)emailState.getValue();
            Object emailSetter = composer.rememberedValue();
            if(emailSetter == empty) {
               emailSetter = new SetValueAction(emailState, 14);
               composer.updateRememberedValue(emailSetter);
            }

            // The e-mail error also waits for a send attempt and uses emailValid, so a blank
            // address never shows it.
            Widgets.textField(email, (Callback)emailSetter, model.text(R.string.issue_email), null, 6, false, true, false, ((Boolean)submittedState.getValue()).booleanValue() && !emailValid?model.text(R.string.err_invalid_email):null, null, 0, null, null, composer, 1597488, 0, 7848);
            String locationLabel = model.text(R.string.issue_location);
            boolean includeLocation = (Boolean)locationState.getValue();
            Object locationSetter = composer.rememberedValue();
            if(locationSetter == empty) {
               locationSetter = new SetValueAction(locationState, 15);
               composer.updateRememberedValue(locationSetter);
            }

            Widgets.switchRow(locationLabel, includeLocation, (Callback)locationSetter, R.drawable.g_pin, composer, 384, 0);
            Widgets.bodyText(model.text(R.string.issue_privacy), null, composer, 0);
            String error = (String)errorState.getValue();
            if(error == null) {
               composer.startReplaceGroup(-211114402);
            } else {
               composer.startReplaceGroup(-211114401);
               // SmallText shows the stored error in caption style with the theme's error colour.
               SmallText(error, composer, 0);
            }

            composer.end(false);
            String sendText = model.text(R.string.send);
            // The send action is rebuilt when emailValid, the task scope or the model changes;
            // emailValid is captured by value, so a reused action would otherwise hold an old
            // result.
            boolean sendChanged = composer.changedFlag(emailValid) | composer.changedInstance(taskScope) | ((dirty & 14) == 4 || composer.changedInstance(model));
            Object sendCached = composer.rememberedValue();
            if(sendChanged || sendCached == empty) {
               SendIssueAction send = new SendIssueAction(emailValid, taskScope, submittedState, errorState, sendingState, descriptionState, model, onBack, categoryState, emailState, locationState, referenceState);
               composer.updateRememberedValue(send);
               sendCached = send;
            }

            Widgets.primaryButton(sendText, (Action)sendCached, androidx.compose.foundation.layout.b.a, null, false, (Boolean)sendingState.getValue(), composer, 384, 24);
            composer.end(false);
         }

         composer.end(true);
      }

      RestartScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         restartScope.block = new IssueRestart(changed, 7, model, onBack);
      }

   }

   /**
    * Object counterpart of pushIntArgument with its own objectMask and objects array; the same
    * rule of one push per parameter and the same window arithmetic apply, e.g. objectsTop 6,
    * objectCount 2 and parameter 0 write objects[4].
    */
   public static final void pushObjectArgument(OperationStack stack, int parameter, Object value) {
      int bit = 1 << parameter;
      int mask = stack.objectMask;
      if((mask & bit) != 0) {
         StateKit.fail("Already pushed argument ".concat(stack.peekOperation().objectParamName(parameter)));
         throw null;
      }

      stack.objectMask = bit | mask;
      stack.objects[stack.objectsTop - stack.peekOperation().objectCount + parameter] = value;
   }

   /**
    * Shows the details of one request in a lazy list. Six states (details, reply text, error,
    * notice, sending flag and a refresh counter) are kept per requestId. A LoadRequestTask given
    * focus, model, requestId, detailsState and errorState is launched through launchedEffect3 with
    * the id, the counter value and the focus controller. A RequestScrollTask is launched with the
    * item count, which is null until details exist.
    */
   public static final void RequestStep(AppViewModel model, int requestId, ComposerState composer, int changed) {
      StateMarker policy = StateMarker.structural;
      composer.startRestartGroup(258656879);
      int dirty = changed | (composer.changedInstance(model)?4:2) | (composer.changedInt(requestId)?32:16);
      if((dirty & 19) == 18 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // idBits isolates the requestId slot; 32 there means changedInt found a different id.
         int idBits = dirty & 112;
         Object detailsCached = composer.rememberedValue();
         StateMarker empty = ComposerConstants.empty;
         // Each state is recreated when the id changes, so switching to another request starts
         // from empty values instead of showing the previous request's data.
         if(idBits == 32 || detailsCached == empty) {
            detailsCached = StateKit.mutableState(null, policy);
            composer.updateRememberedValue(detailsCached);
         }

         MutableValue detailsState = (MutableValue)detailsCached;
         Object replyCached = composer.rememberedValue();
         if(idBits == 32 || replyCached == empty) {
            replyCached = StateKit.mutableState("", policy);
            composer.updateRememberedValue(replyCached);
         }

         MutableValue replyState = (MutableValue)replyCached;
         Object errorCached = composer.rememberedValue();
         if(idBits == 32 || errorCached == empty) {
            errorCached = StateKit.mutableState(null, policy);
            composer.updateRememberedValue(errorCached);
         }

         MutableValue errorState = (MutableValue)errorCached;
         Object noticeCached = composer.rememberedValue();
         if(idBits == 32 || noticeCached == empty) {
            noticeCached = StateKit.mutableState(null, policy);
            composer.updateRememberedValue(noticeCached);
         }

         MutableValue noticeState = (MutableValue)noticeCached;
         Object sendingCached = composer.rememberedValue();
         if(idBits == 32 || sendingCached == empty) {
            sendingCached = StateKit.mutableState(Boolean.FALSE, policy);
            composer.updateRememberedValue(sendingCached);
         }

         MutableValue sendingState = (MutableValue)sendingCached;
         Object counterCached = composer.rememberedValue();
         if(idBits == 32 || counterCached == empty) {
            counterCached = IntStates.mutableInt(0);
            composer.updateRememberedValue(counterCached);
         }

         IntValue refreshCounter = (IntValue)counterCached;
         FocusController focus = (FocusController)composer.consume(FocusLocals.controller);
         Object scopeCached = composer.rememberedValue();
         if(scopeCached == empty) {
            TaskScope created = Widgets.createScope(composer);
            ScopeHolder holder = new ScopeHolder(created);
            composer.updateRememberedValue(holder);
            scopeCached = holder;
         }

         TaskScope taskScope = ((ScopeHolder)scopeCached).scope;
         ListState listState = ListStates.remember(composer);
         Integer id = requestId;
         // The counter's value is one of the values passed to launchedEffect3, so bumping the
         // counter changes its keys.
         Integer refresh = refreshCounter.current();
         boolean loadChanged = composer.changedInstance(focus) | composer.changed(detailsState);
         int modelBits = dirty & 14;
         boolean reloadChanged = loadChanged | (modelBits == 4 || composer.changedInstance(model)) | idBits == 32 | composer.changed(errorState);
         Object loadCached = composer.rememberedValue();
         if(reloadChanged || loadCached == empty) {
            loadCached = new LoadRequestTask(focus, model, requestId, detailsState, errorState, null);
            composer.updateRememberedValue(loadCached);
         }

         Widgets.launchedEffect3(id, refresh, focus, (Block2)loadCached, composer);
         RequestDetails details = (RequestDetails)detailsState.getValue();
         // itemCount stays null until details arrive, so the scroll effect's key differs before
         // and after loading.
         Integer itemCount = details != null?Integer.valueOf(details.items.size()):null;
         boolean scrollChanged = composer.changed(detailsState) | composer.changed(listState);
         Object scrollCached = composer.rememberedValue();
         if(scrollChanged || scrollCached == empty) {
            scrollCached = new RequestScrollTask(detailsState, listState, null, 27);
            composer.updateRememberedValue(scrollCached);
         }

         Widgets.launchedEffect(composer, (Block2)scrollCached, itemCount);
         PaddingSpec padding = new PaddingSpec(18.0F, 18.0F, 18.0F, 18.0F);
         Spacing spacing = new Spacing(14.0F);
         boolean bodyChanged = (modelBits == 4 || composer.changedInstance(model)) | idBits == 32 | composer.changed(detailsState) | composer.changed(errorState) | composer.changed(refreshCounter) | composer.changed(replyState) | composer.changed(noticeState) | composer.changed(sendingState) | composer.changedInstance(taskScope);
         Object bodyCached = composer.rememberedValue();
         if(bodyChanged || bodyCached == empty) {
            // RequestListBody receives every state cell and the task scope and is rebuilt when any
            // of them, the model or the id changes.
            RequestListBody body = new RequestListBody(model, requestId, refreshCounter, detailsState, errorState, replyState, sendingState, noticeState, taskScope);
            composer.updateRememberedValue(body);
            bodyCached = body;
         }

         LayoutKit.lazyColumn(null, listState, padding, spacing, null, null, false, (Callback)bodyCached, composer, 24960, 233);
      }

      RestartScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         restartScope.block = new RequestRestart(model, requestId, changed);
      }

   }

   /**
    * Formats epoch seconds as a short date and time (DateFormat style 3, SHORT, for both parts) in
    * the locale for language, with "ku" mapped to the "ckb" tag. Seconds are multiplied by 1000
    * because Date takes milliseconds; example: 90 becomes 90000.
    */
   public static final String formatTimestamp(long seconds, String language) {
      String formatted = DateFormat.getDateTimeInstance(3, 3, Locale.forLanguageTag(Checks.areEqual(language, "ku")?"ckb":language)).format(new Date(seconds * 1000L));
      formatted.getClass();
      language.getClass();
      // Only "en" keeps ASCII digits; every other code, including any outside the app's own set,
      // gets the converted forms.
      if(!language.equals("en")) {
         StringBuilder builder = new StringBuilder(formatted.length());

         // Convert ASCII digits and the decimal point to their Arabic-Indic forms.
         for(int index = 0; index < formatted.length(); ++index) {
            int ch = formatted.charAt(index);
            if(48 <= ch && ch < 58) {
               // Adds 1584 to each ASCII digit: "0" (48) becomes 1632 and "7" (55) becomes 1639,
               // while "." (46) becomes 1643. Separators, letters and all other characters are
               // copied unchanged.
               ch = (char)(ch + 1584);
            } else if(ch == 46) {
               ch = 1643;
            }

            builder.append((char)ch);
         }

         formatted = builder.toString();
      }

      return formatted;
   }

   /**
    * Lists support tickets in a lazy column. Remembered cells hold the load status (starting at
    * loading), the selected ticket id, an error, a refresh counter, a loading flag starting true
    * and the tickets. LoadSupportTask is launched with selectedId and the counter value as keys,
    * so selecting a ticket or bumping the counter starts it again. SupportDetailBody receives
    * every cell plus onClose, onOpenRequest and the theme colours.
    */
   public static final void SupportDetailContent(AppViewModel model, Action onClose, Callback onOpenRequest, ComposerState composer, int changed) {
      StateMarker policy = StateMarker.structural;
      composer.startRestartGroup(1441490552);
      int dirty = (composer.changedInstance(model)?4:2) | changed;
      // Mask 147 is 1 + 2 + 16 + 128. onClose and onOpenRequest are not compared here, so their
      // unchanged bits 16 and 128 must come from the caller.
      if((dirty & 147) == 146 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Object statusCached = composer.rememberedValue();
         StateMarker empty = ComposerConstants.empty;
         if(statusCached == empty) {
            statusCached = StateKit.mutableState(LoadStatus.loading, policy);
            composer.updateRememberedValue(statusCached);
         }

         MutableValue statusState = (MutableValue)statusCached;
         Object selectedCached = composer.rememberedValue();
         if(selectedCached == empty) {
            selectedCached = StateKit.mutableState(null, policy);
            composer.updateRememberedValue(selectedCached);
         }

         MutableValue selectedIdState = (MutableValue)selectedCached;
         Object errorCached = composer.rememberedValue();
         if(errorCached == empty) {
            errorCached = StateKit.mutableState(null, policy);
            composer.updateRememberedValue(errorCached);
         }

         MutableValue errorState = (MutableValue)errorCached;
         Object counterCached = composer.rememberedValue();
         if(counterCached == empty) {
            counterCached = IntStates.mutableInt(0);
            composer.updateRememberedValue(counterCached);
         }

         IntValue refreshCounter = (IntValue)counterCached;
         Object loadingCached = composer.rememberedValue();
         if(loadingCached == empty) {
            loadingCached = StateKit.mutableState(Boolean.TRUE, policy);
            composer.updateRememberedValue(loadingCached);
         }

         MutableValue loadingState = (MutableValue)loadingCached;
         Object ticketsCached = composer.rememberedValue();
         if(ticketsCached == empty) {
            ticketsCached = StateKit.mutableState(null, policy);
            composer.updateRememberedValue(ticketsCached);
         }

         MutableValue ticketsState = (MutableValue)ticketsCached;
         Integer selectedId = (Integer)selectedIdState.getValue();
         Integer refresh = refreshCounter.current();
         int modelBits = dirty & 14;
         boolean modelChanged = modelBits == 4 || composer.changedInstance(model);
         Object loadCached = composer.rememberedValue();
         if(modelChanged || loadCached == empty) {
            loadCached = new LoadSupportTask(model, loadingState, ticketsState, selectedIdState, statusState, errorState, null);
            composer.updateRememberedValue(loadCached);
         }

         // LoadSupportTask is created only when the model changes, yet relaunched whenever either
         // key changes.
         Widgets.launchedEffect2(selectedId, refresh, (Block2)loadCached, composer);
         AppColors colors = (AppColors)composer.consume(ThemeLocals.colors);
         PaddingSpec padding = new PaddingSpec(18.0F, 18.0F, 18.0F, 18.0F);
         Spacing spacing = new Spacing(14.0F);
         boolean modelChangedAgain = modelBits == 4 || composer.changedInstance(model);
         boolean bodyChanged = composer.changed(colors) | modelChangedAgain;
         Object bodyCached = composer.rememberedValue();
         if(bodyChanged || bodyCached == empty) {
            SupportDetailBody body = new SupportDetailBody(model, onClose, selectedIdState, refreshCounter, loadingState, ticketsState, statusState, colors, onOpenRequest, errorState);
            composer.updateRememberedValue(body);
            bodyCached = body;
         }

         LayoutKit.lazyColumn(null, null, padding, spacing, null, null, false, (Callback)bodyCached, composer, 24960, 235);
      }

      RestartScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         restartScope.block = new SupportRestart(model, onClose, onOpenRequest, changed);
      }

   }

   /**
    * "resolved" and "in_progress" get their own labels; every other status, unknown values
    * included, shows the open label, and a null status throws from equals.
    */
   public static final String getStatusLabel(AppViewModel model, String status) {
      return model.text(status.equals("resolved")?R.string.support_resolved:(status.equals("in_progress")?R.string.support_in_progress:R.string.support_open));
   }

   /**
    * Renders one message as a rounded column. Team messages use the highlight background and the
    * primary colour for the sender label; the user's own messages use the surface background and
    * secondary text. Below the sender come the message in body style and the time from
    * formatTimestamp in the model's language.
    */
   public static final void SupportMessageBubble(AppViewModel model, boolean fromTeam, String message, long sentAt, ComposerState composer, int changed) {
      composer.startRestartGroup(93302537);
      int dirty = changed | (composer.changedInstance(model)?4:2);
      // fromTeam is compared only when the caller left its slot (48) empty; otherwise the caller's
      // bits stand. The skip mask 1171 then needs all four slots unchanged and bit 1 clear.
      int flags = ((changed & 48) == 0?dirty | (composer.changedFlag(fromTeam)?32:16):dirty) | (composer.changed(message)?256:128) | (composer.changedLong(sentAt)?2048:1024);
      if((flags & 1171) == 1170 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         AppColors colors = (AppColors)composer.consume(ThemeLocals.colors);
         UiModifier bubble = androidx.compose.foundation.layout.a.e(androidx.compose.foundation.a.a(Widgets.clip(androidx.compose.foundation.layout.b.a, Shapes.rounded(14.0F)), fromTeam?colors.highlight:colors.surface, NodeUtils.rectangle), 16.0F);
         ColumnPolicy columnPolicy = Columns.policy(new Spacing(8.0F), UiDefaults.start, composer, 6);
         int columnHash = composer.keyHash;
         LocalsMap columnLocals = composer.currentLocals();
         UiModifier columnMaterialized = Modifiers.materialize(composer, bubble);
         NodeFactory factory = NodeSetters.factory;
         composer.startReusableNode();
         if(composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, NodeSetters.setPolicy, columnPolicy);
         Updaters.set(composer, NodeSetters.setLocals, columnLocals);
         NodeSetter setKeyHash = NodeSetters.setKeyHash;
         if(composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnHash)) {
            Helpers.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
         }

         Updaters.set(composer, NodeSetters.setModifier, columnMaterialized);
         String sender = model.text(fromTeam?R.string.support_team:R.string.support_you);
         TextAppearance label = TextStyles.label;
         Texts.text(sender, null, fromTeam?colors.primary:colors.secondaryText, 0L, 0L, null, 0L, 0, false, 0, 0, label, composer, 0, 0, 65530);
         TextAppearance messageStyle = TextAppearance.copy(TextStyles.body, 0L, 0L, null, null, 0L, 0, 0L, null, 16711679);
         // flags >> 6 & 14 moves the message slot into the first slot for Texts.text; example: 256
         // >> 6 is 4, reporting a changed text.
         Texts.text(message, null, colors.text, 0L, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, flags >> 6 & 14, 0, 65530);
         String time = formatTimestamp(sentAt, model.language());
         TextAppearance caption = TextStyles.caption;
         Texts.text(time, null, colors.mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 65530);
         composer.end(true);
      }

      RestartScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         restartScope.block = new BubbleRestart(model, fromTeam, message, sentAt, changed);
      }

   }

   /**
    * Values 0 to 4 map to ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE; any other value
    * falls back to ARGB_8888 rather than failing.
    */
   public static final Bitmap.Config toBitmapConfig(int value) {
      if(value == 0) {
         return Bitmap.Config.ARGB_8888;
      } else if(value == 1) {
         return Bitmap.Config.ALPHA_8;
      } else if(value == 2) {
         return Bitmap.Config.RGB_565;
      } else if(value == 3) {
         return Bitmap.Config.RGBA_F16;
      } else {
         return value == 4?Bitmap.Config.HARDWARE:Bitmap.Config.ARGB_8888;
      }
   }

   /**
    * Support screen wrapped in a group keyed by the signed-in user's id, or null when nobody is
    * signed in. The scaffold's back button and the system back handler share one
    * SupportBackAction, which gets signedIn, the model, the selected-request cell and the
    * new-request cell. The body is a SupportBody built from the same cells.
    */
   public static final void CustomerSupportScreen(AppViewModel model, ComposerState composer, int changed) {
      StateMarker policy = StateMarker.structural;
      composer.startRestartGroup(-83845399);
      int dirty = (composer.changedInstance(model)?4:2) | changed;
      if((dirty & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         UserInfo user = model.currentUser();
         // Keyed by the signed-in user so the screen state resets when the account changes.
         composer.start(1028955319, 0, user != null?Integer.valueOf(user.id):null, null);
         boolean signedIn = model.currentUser() != null;
         Object selectedCached = composer.rememberedValue();
         StateMarker empty = ComposerConstants.empty;
         if(selectedCached == empty) {
            selectedCached = StateKit.mutableState(null, policy);
            composer.updateRememberedValue(selectedCached);
         }

         MutableValue selectedState = (MutableValue)selectedCached;
         Object newRequestCached = composer.rememberedValue();
         if(newRequestCached == empty) {
            // Starts true when nobody is signed in, so a signed-out user opens straight on the
            // new-request view.
            newRequestCached = StateKit.mutableState(!signedIn, policy);
            composer.updateRememberedValue(newRequestCached);
         }

         MutableValue newRequestState = (MutableValue)newRequestCached;
         boolean backChanged = composer.changedFlag(signedIn) | ((dirty & 14) == 4 || composer.changedInstance(model));
         Object backCached = composer.rememberedValue();
         if(backChanged || backCached == empty) {
            backCached = new SupportBackAction(signedIn, model, selectedState, newRequestState);
            composer.updateRememberedValue(backCached);
         }

         Action onBack = (Action)backCached;
         // The system back handler is active only while a request is selected or the new-request
         // view is open.
         boolean handleBack = (Integer)selectedState.getValue() != null || (Boolean)newRequestState.getValue();
         boolean backActionChanged = composer.changed(onBack);
         Object handlerCached = composer.rememberedValue();
         if(backActionChanged || handlerCached == empty) {
            handlerCached = new BackHandlerAction(8, onBack);
            composer.updateRememberedValue(handlerCached);
         }

         StateKit.backHandler(handleBack, (Action)handlerCached, composer, 0);
         Screens.scaffold(model.text(R.string.customer_support), onBack, null, RuntimeHelpers.composableLambda(-657636475, new SupportBody(model, selectedState, newRequestState, 1), composer), composer, 3072, 4);
         composer.end(false);
      }

      RestartScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         restartScope.block = new ScreenRestart(model, changed, 2);
      }

   }

   /**
    * Clickable text in label style and the theme's primary colour. Bit 2 of defaults means enabled
    * was not supplied, so its slot is marked 48 and enabled becomes true before drawing.
    * clickableWithDefaults is called with defaults 2, which drops the label but keeps enabled and
    * the UiRole(0) role.
    */
   public static final void TextLinkButton(String text, boolean enabled, Action onClick, ComposerState composer, int changed, int defaults) {
      composer.startRestartGroup(-155544326);
      int dirty = changed | (composer.changed(text)?4:2);
      int enabledDefault = defaults & 2;
      int flags;
      // When enabled is defaulted its slot is set to 48 directly, with no comparison.
      if(enabledDefault != 0) {
         flags = dirty | 48;
      } else {
         flags = dirty | (composer.changedFlag(enabled)?32:16);
      }

      int allFlags = flags | (composer.changedInstance(onClick)?256:128);
      // Mask 147 covers bit 1 plus the unchanged codes for text (2), enabled (16) and onClick
      // (128).
      if((allFlags & 147) == 146 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(enabledDefault != 0) {
            enabled = true;
         }

         TextAppearance label = TextStyles.label;
         long color = ((AppColors)composer.consume(ThemeLocals.colors)).primary;
         Texts.text(text, androidx.compose.foundation.layout.a.f(clickableWithDefaults(Widgets.clip(androidx.compose.foundation.layout.b.e(ModifierRoot.instance, 48.0F, 0.0F, 2), Shapes.rounded(8.0F)), enabled, null, new UiRole(0), onClick, 2), 4.0F, 14.0F), color, 0L, 0L, null, 0L, 0, false, 0, 0, label, composer, allFlags & 14, 0, 65528);
      }

      RestartScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         restartScope.block = new LinkRestart(text, enabled, onClick, changed, defaults);
      }

   }

   /**
    * Packs start into the high 32 bits and end into the low 32: start 2 and end 5 give 8589934597
    * (2 × 4294967296 + 5). start is checked first, then end; a negative value goes to
    * Failures.negativeRange with a message naming both numbers, and 0L is returned only if that
    * call comes back.
    */
   public static final long packRange(int start, int end) {
      if(start >= 0) {
         if(end >= 0) {
            return end & 4294967295L | (long)start << 32;
         }

         Failures.negativeRange("end cannot be negative. [start: ", start, ", end: ", end, ']');
         return 0L;
      }

      Failures.negativeRange("start cannot be negative. [start: ", start, ", end: ", end, ']');
      return 0L;
   }

   /**
    * Sign-in, sign-up, e-mail verification, forgot-password and reset-code screen driven by a
    * single AuthMode cell. Mode, e-mail, nickname, phone, referral, agreed, submitted and the
    * resend timer go through Widgets.rememberSaveable; password, code and the e-mail a code was
    * sent to are plainly remembered cells. Three effects are launched: one over resendTimer keyed
    * on its current value, one over the scroll state keyed on the mode, and an AuthEffectTask
    * keyed on UnitValue.instance. Each submit path builds a SubmitAction carrying all cells and
    * its own small integer.
    */
   public static final void AuthScreen(AppViewModel model, Action onLanguageChanged, ComposerState composer, int changed) {
      Integer mailIcon = R.drawable.g_mail;
      HorizontalAlign start = UiDefaults.start;
      ColumnArrangement top = LayoutKit.top;
      Integer lockIcon = R.drawable.g_lock;
      // A null onLanguageChanged throws at getClass() before any group is opened.
      onLanguageChanged.getClass();
      composer.startRestartGroup(267323831);
      int dirty = changed | (composer.changedInstance(model)?4:2) | (composer.changedInstance(onLanguageChanged)?32:16);
      if((dirty & 19) == 18 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         AppColors colors = (AppColors)composer.consume(ThemeLocals.colors);
         Object[] modeInputs = new Object[0];
         Object modeInit = composer.rememberedValue();
         StateMarker empty = ComposerConstants.empty;
         if(modeInit == empty) {
            modeInit = new StateFactory(3);
            composer.updateRememberedValue(modeInit);
         }

         // Each saveable cell gets its initial value from a remembered StateFactory with its own
         // integer and no input keys, so the factory is built once.
         MutableValue modeState = (MutableValue)Widgets.rememberSaveable(modeInputs, null, (Action)modeInit, composer, 0, 6);
         Object[] emailInputs = new Object[0];
         Object emailInit = composer.rememberedValue();
         if(emailInit == empty) {
            emailInit = new StateFactory(4);
            composer.updateRememberedValue(emailInit);
         }

         MutableValue emailState = (MutableValue)Widgets.rememberSaveable(emailInputs, null, (Action)emailInit, composer, 0, 6);
         Object passwordCached = composer.rememberedValue();
         if(passwordCached == empty) {
            passwordCached = StateKit.mutableStateDefault("");
            composer.updateRememberedValue(passwordCached);
         }

         MutableValue passwordState = (MutableValue)passwordCached;
         Object[] nicknameInputs = new Object[0];
         Object nicknameInit = composer.rememberedValue();
         if(nicknameInit == empty) {
            nicknameInit = new StateFactory(5);
            composer.updateRememberedValue(nicknameInit);
         }

         MutableValue nicknameState = (MutableValue)Widgets.rememberSaveable(nicknameInputs, null, (Action)nicknameInit, composer, 0, 6);
         Object[] phoneInputs = new Object[0];
         Object phoneInit = composer.rememberedValue();
         if(phoneInit == empty) {
            phoneInit = new StateFactory(6);
            composer.updateRememberedValue(phoneInit);
         }

         MutableValue phoneState = (MutableValue)Widgets.rememberSaveable(phoneInputs, null, (Action)phoneInit, composer, 0, 6);
         Object[] referralInputs = new Object[0];
         Object referralInit = composer.rememberedValue();
         if(referralInit == empty) {
            referralInit = new StateFactory(7);
            composer.updateRememberedValue(referralInit);
         }

         MutableValue referralState = (MutableValue)Widgets.rememberSaveable(referralInputs, null, (Action)referralInit, composer, 0, 6);
         Object codeCached = composer.rememberedValue();
         if(codeCached == empty) {
            codeCached = StateKit.mutableStateDefault("");
            composer.updateRememberedValue(codeCached);
         }

         MutableValue codeState = (MutableValue)codeCached;
         Object codeEmailCached = composer.rememberedValue();
         if(codeEmailCached == empty) {
            codeEmailCached = StateKit.mutableStateDefault("");
            composer.updateRememberedValue(codeEmailCached);
         }

         MutableValue codeEmailState = (MutableValue)codeEmailCached;
         Object[] agreedInputs = new Object[0];
         Object agreedInit = composer.rememberedValue();
         if(agreedInit == empty) {
            agreedInit = new StateFactory(8);
            composer.updateRememberedValue(agreedInit);
         }

         MutableValue agreedState = (MutableValue)Widgets.rememberSaveable(agreedInputs, null, (Action)agreedInit, composer, 0, 6);
         Object[] submittedInputs = new Object[0];
         Object submittedInit = composer.rememberedValue();
         if(submittedInit == empty) {
            submittedInit = new StateFactory(9);
            composer.updateRememberedValue(submittedInit);
         }

         MutableValue submittedState = (MutableValue)Widgets.rememberSaveable(submittedInputs, null, (Action)submittedInit, composer, 0, 6);
         Object[] timerInputs = new Object[0];
         Object timerInit = composer.rememberedValue();
         if(timerInit == empty) {
            timerInit = new StateFactory(10);
            composer.updateRememberedValue(timerInit);
         }

         IntValue resendTimer = (IntValue)Widgets.rememberSaveable(timerInputs, null, (Action)timerInit, composer, 0, 6);
         ScrollPosition scroll = UiKit.rememberScroll(composer);
         Integer remaining = resendTimer.current();
         boolean timerChanged = composer.changed(resendTimer);
         Object timerCached = composer.rememberedValue();
         if(timerChanged || timerCached == empty) {
            timerCached = new EffectTask(resendTimer, null, 11);
            composer.updateRememberedValue(timerCached);
         }

         // The timer effect is keyed on the current count, so it is launched again each time the
         // value changes.
         Widgets.launchedEffect(composer, (Block2)timerCached, remaining);
         AuthMode mode = getAuthMode(modeState);
         boolean scrollChanged = composer.changed(scroll);
         Object scrollCached = composer.rememberedValue();
         if(scrollChanged || scrollCached == empty) {
            scrollCached = new EffectTask(scroll, null, 12);
            composer.updateRememberedValue(scrollCached);
         }

         Widgets.launchedEffect(composer, (Block2)scrollCached, mode);
         boolean modeChanged = composer.changed(modeState) | composer.changed(submittedState);
         int modelBits = dirty & 14;
         // AuthEffectTask is rebuilt when the mode or submitted cells or the model change, while
         // its launch key stays UnitValue.instance.
         boolean authChanged = modeChanged | (modelBits == 4 || composer.changedInstance(model));
         Object authCached = composer.rememberedValue();
         if(authChanged || authCached == empty) {
            authCached = new AuthEffectTask(modeState, passwordState, model, submittedState, codeState, null);
            composer.updateRememberedValue(authCached);
         }

         Widgets.launchedEffect(composer, (Block2)authCached, UnitValue.instance);
         // Back is intercepted only outside SignIn and while the model is not busy;
         // ModeChangeAction receives it along with the mode, submitted and code cells.
         boolean handleBack = getAuthMode(modeState) != AuthMode.SignIn && !model.isBusy();
         boolean backChanged = composer.changed(modeState) | composer.changed(submittedState) | (modelBits == 4 || composer.changedInstance(model));
         Object backCached = composer.rememberedValue();
         if(backChanged || backCached == empty) {
            backCached = new ModeChangeAction(model, modeState, submittedState, codeState);
            composer.updateRememberedValue(backCached);
         }

         StateKit.backHandler(handleBack, (Action)backCached, composer, 0);
         UiModifier fill = androidx.compose.foundation.layout.b.a();
         UiModifier screenModifier = UiKit.verticalScroll(InsetPadding.keyboardInset(InsetPadding.topInset(InsetPadding.bottomInset(androidx.compose.foundation.a.b(colors.background(), fill)))), scroll);
         ColumnPolicy screenPolicy = Columns.policy(top, start, composer, 0);
         int screenHash = LayoutKit.currentKeyHash(composer);
         LocalsMap screenLocals = composer.currentLocalsMap();
         UiModifier screenMaterialized = Modifiers.materialize(composer, screenModifier);
         NodeFactory screenFactory = NodeSetters.getFactory();
         composer.startReusableNode();
         if(composer.isInserting()) {
            composer.createNode(screenFactory);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, NodeSetters.getSetPolicy(), screenPolicy);
         Updaters.set(composer, NodeSetters.getSetLocals(), screenLocals);
         NodeSetter screenKeyHash = NodeSetters.getSetKeyHash();
         if(composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), screenHash)) {
            Helpers.applyKeyHash(screenHash, composer, screenHash, screenKeyHash);
         }

         Updaters.set(composer, NodeSetters.getSetModifier(), screenMaterialized);
         ModifierRoot root = ModifierRoot.instance;
         UiModifier languageBarModifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.b.b(root), 12.0F, 6.0F);
         RowPolicy languagePolicy = Rows.policy(LayoutKit.spaced, UiDefaults.top, composer, 6);
         int languageHash = LayoutKit.currentKeyHash(composer);
         LocalsMap languageLocals = composer.currentLocalsMap();
         UiModifier languageMaterialized = Modifiers.materialize(composer, languageBarModifier);
         NodeFactory languageFactory = NodeSetters.getFactory();
         composer.startReusableNode();
         if(composer.isInserting()) {
            composer.createNode(languageFactory);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, NodeSetters.getSetPolicy(), languagePolicy);
         Updaters.set(composer, NodeSetters.getSetLocals(), languageLocals);
         NodeSetter languageKeyHash = NodeSetters.getSetKeyHash();
         if(composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), languageHash)) {
            Helpers.applyKeyHash(languageHash, composer, languageHash, languageKeyHash);
         }

         Updaters.set(composer, NodeSetters.getSetModifier(), languageMaterialized);
         composer.startReplaceGroup(-1275570963);

         // Three language options, each a code with a display label. The active language, compared
         // with model.language(), is drawn in the primary colour and the others in the subtle
         // colour. Each LanguageAction captures model, code and onLanguageChanged, and is rebuilt
         // when the model, the code or the callback changes ((dirty & 112) == 32 marks a new
         // callback).
         for(ValuePair option : (List<ValuePair>)UiKit.listOf(new ValuePair[]{Checks.pairOf("ar", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"), Checks.pairOf("ku", "\u06a9\u0648\u0631\u062f\u06cc"), Checks.pairOf("en", "English")})) {
            String code = (String)option.first;
            String name = (String)option.second;
            TextAppearance small = TextStyles.small();
            long color;
            if(Checks.areEqual(model.language(), code)) {
               color = colors.primary;
            } else {
               color = colors.subtle();
            }

            UiModifier clipped = Widgets.clip(root, Shapes.rounded(8.0F));
            UiRole role = new UiRole(0);
            boolean selectChanged = (modelBits == 4 || composer.changedInstance(model)) | composer.changed(code) | (dirty & 112) == 32;
            Object selectCached = composer.rememberedValue();
            if(selectChanged || selectCached == empty) {
               selectCached = new LanguageAction(model, code, onLanguageChanged, 8);
               composer.updateRememberedValue(selectCached);
            }

            // defaults 3 again forces each option enabled and drops the label while keeping
            // UiRole(0).
            Texts.text(name, androidx.compose.foundation.layout.a.f(clickableWithDefaults(clipped, false, null, role, (Action)selectCached, 3), 10.0F, 12.0F), color, 0L, 0L, null, 0L, 0, false, 0, 0, small, composer, 0, 0, 65528);
         }

         composer.endReplaceGroup();
         composer.endNode();
         ProvideRtlDirection(androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.b(root), 132.0F), composer, 6);
         UiModifier formModifier = androidx.compose.foundation.layout.a.g(root, 22.0F, 0.0F, 2);
         ColumnPolicy formPolicy = Columns.policy(new Spacing(14.0F), start, composer, 6);
         int formHash = LayoutKit.currentKeyHash(composer);
         LocalsMap formLocals = composer.currentLocalsMap();
         UiModifier formMaterialized = Modifiers.materialize(composer, formModifier);
         NodeFactory formFactory = NodeSetters.getFactory();
         composer.startReusableNode();
         if(composer.isInserting()) {
            composer.createNode(formFactory);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, NodeSetters.getSetPolicy(), formPolicy);
         Updaters.set(composer, NodeSetters.getSetLocals(), formLocals);
         NodeSetter formKeyHash = NodeSetters.getSetKeyHash();
         if(composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), formHash)) {
            Helpers.applyKeyHash(formHash, composer, formHash, formKeyHash);
         }

         Updaters.set(composer, NodeSetters.getSetModifier(), formMaterialized);
         VerticalAlign centerVertically = UiDefaults.centerVertically;
         RowArrangement rowStart = LayoutKit.start;
         RowPolicy brandPolicy = Rows.policy(rowStart, centerVertically, composer, 48);
         int brandHash = LayoutKit.currentKeyHash(composer);
         LocalsMap brandLocals = composer.currentLocalsMap();
         UiModifier brandMaterialized = Modifiers.materialize(composer, root);
         NodeFactory brandFactory = NodeSetters.getFactory();
         composer.startReusableNode();
         if(composer.isInserting()) {
            composer.createNode(brandFactory);
         } else {
            composer.useNode();
         }

         Updaters.set(composer, NodeSetters.getSetPolicy(), brandPolicy);
         Updaters.set(composer, NodeSetters.getSetLocals(), brandLocals);
         NodeSetter brandKeyHash = NodeSetters.getSetKeyHash();
         if(composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), brandHash)) {
            Helpers.applyKeyHash(brandHash, composer, brandHash, brandKeyHash);
         }

         Updaters.set(composer, NodeSetters.getSetModifier(), brandMaterialized);
         Modifiers.image(UiKit.painter(R.drawable.ic_mark, 0, composer), androidx.compose.foundation.layout.b.h(root, 40.0F), null, null, 0.0F, composer, 432, 120);
         NodeUtils.spacer(composer, androidx.compose.foundation.layout.b.k(10.0F));
         String appName = model.text(R.string.app_name);
         TextAppearance title = TextStyles.title;
         Texts.text(appName, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextAppearance.copy(title, 0L, 0L, Checks.boldWeight(), null, 0L, 0, 0L, null, 16777211), composer, 0, 0, 65534);
         composer.endNode();
         Texts.text(model.text(R.string.welcome_h), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.headline(), composer, 0, 0, 65534);
         String welcome = model.text(R.string.welcome_p);
         TextAppearance paragraph = TextStyles.paragraph();
         Texts.text(welcome, null, colors.subtle(), 0L, 0L, null, 0L, 0, false, 0, 0, paragraph, composer, 0, 0, 65530);
         if(model.storage().isUnavailable()) {
            composer.startReplaceGroup(412728276);
            Widgets.bodyText(model.text(R.string.err_private_storage), null, composer, 0);
         } else {
            composer.startReplaceGroup(-90285929);
         }

         composer.endReplaceGroup();
         // The guest entry is hidden while the model is busy.
         if(!model.isBusy()) {
            composer.startReplaceGroup(412730475);
            String guest = model.text(R.string.continue_guest);
            boolean modelChanged = modelBits == 4 || composer.changedInstance(model);
            Object guestCached = composer.rememberedValue();
            if(modelChanged || guestCached == empty) {
               guestCached = new ModelAction(model, 14);
               composer.updateRememberedValue(guestCached);
            }

            TextLinkButton(guest, false, (Action)guestCached, composer, 0, 2);
         } else {
            composer.startReplaceGroup(-90195657);
         }

         composer.endReplaceGroup();
         NodeUtils.spacer(composer, androidx.compose.foundation.layout.b.c(root, 2.0F));
         // First mode switch, for the fields. VerifyEmail and Code share the code field, and only
         // Code adds a new-password field. SignIn and SignUp share the tabs, e-mail and password,
         // and SignUp adds nickname, phone, the password rule, referral and the agreement. An
         // unknown mode throws UnexpectedCase.
         switch(getAuthMode(modeState)) {
         case VerifyEmail:
         case Code: {
            composer.startReplaceGroup(-87196562);
            boolean verifying = getAuthMode(modeState) == AuthMode.VerifyEmail;
            Widgets.heading(model.text(verifying?R.string.verify_email_h:R.string.reset_h), null, composer, 0, 2);
            // The e-mail is wrapped in U+2066 and U+2069 (left-to-right isolate and pop
            // directional isolate), so the address keeps its order inside right-to-left text.
            Widgets.bodyText(model.text(verifying?R.string.verify_email_sent:R.string.code_sent, Helpers.concat("\u2066", (String)emailState.getValue(), "\u2069")), null, composer, 0);
            String code = (String)codeState.getValue();
            String codeLabel = model.text(R.string.code);
            int codeAction = verifying?7:6;
            Action onCodeDone;
            // In verify mode the code field carries a SubmitAction; in Code mode it carries none,
            // and the new-password field below carries the submit action instead.
            if(verifying) {
               composer.startReplaceGroup(-86640081);
               boolean submitChanged = (modelBits == 4 || composer.changedInstance(model)) | composer.changed(submittedState) | composer.changed(modeState) | composer.changed(emailState) | composer.changed(nicknameState) | composer.changed(phoneState) | composer.changed(agreedState) | composer.changed(resendTimer) | composer.changed(referralState);
               Object submitCached = composer.rememberedValue();
               if(submitChanged || submitCached == empty) {
                  submitCached = new SubmitAction(model, submittedState, modeState, emailState, passwordState, nicknameState, phoneState, agreedState, codeEmailState, resendTimer, codeState, referralState, 2);
                  composer.updateRememberedValue(submitCached);
               }

               onCodeDone = (Action)submitCached;
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-86626318);
               composer.endReplaceGroup();
               onCodeDone = null;
            }

            String codeError;
            // After a submit attempt the code must be exactly 6 characters; example: "12345" shows
            // err_bad_code and "123456" does not.
            if(isFormSubmitted(submittedState) && ((String)codeState.getValue()).length() != 6) {
               codeError = model.text(R.string.err_bad_code);
            } else {
               codeError = null;
            }

            boolean codeSetterChanged = modelBits == 4 || composer.changedInstance(model);
            Object codeSetter = composer.rememberedValue();
            if(codeSetterChanged || codeSetter == empty) {
               codeSetter = new FieldSetter(model, codeState, 0);
               composer.updateRememberedValue(codeSetter);
            }

            Widgets.textField(code, (Callback)codeSetter, codeLabel, null, 8, false, true, false, codeError, lockIcon, codeAction, onCodeDone, null, composer, 1597440, 0, 4264);
            if(!verifying) {
               composer.startReplaceGroup(-86493668);
               String password = (String)passwordState.getValue();
               String passwordLabel = model.text(R.string.new_password);
               ValuePair toggleLabels = Checks.pairOf(model.text(R.string.show_password), model.text(R.string.hide_password));
               String passwordError = isFormSubmitted(submittedState) && !isPasswordLongEnough(passwordState)?model.text(R.string.err_weak_password):null;
               boolean passwordSetterChanged = modelBits == 4 || composer.changedInstance(model);
               Object passwordSetter = composer.rememberedValue();
               if(passwordSetterChanged || passwordSetter == empty) {
                  passwordSetter = new FieldSetter(model, passwordState, 1);
                  composer.updateRememberedValue(passwordSetter);
               }

               Callback onPasswordChange = (Callback)passwordSetter;
               boolean submitChanged = (modelBits == 4 || composer.changedInstance(model)) | composer.changed(submittedState) | composer.changed(modeState) | composer.changed(emailState) | composer.changed(nicknameState) | composer.changed(phoneState) | composer.changed(agreedState) | composer.changed(resendTimer) | composer.changed(referralState);
               Object submitCached = composer.rememberedValue();
               if(submitChanged || submitCached == empty) {
                  submitCached = new SubmitAction(model, submittedState, modeState, emailState, passwordState, nicknameState, phoneState, agreedState, codeEmailState, resendTimer, codeState, referralState, 3);
                  composer.updateRememberedValue(submitCached);
               }

               Widgets.textField(password, onPasswordChange, passwordLabel, null, 7, true, true, false, passwordError, lockIcon, 7, (Action)submitCached, toggleLabels, composer, 1794048, 6, 136);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-86067945);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
            break;
         }
         case SignIn:
         case SignUp: {
            composer.startReplaceGroup(-90001752);
            List tabs = UiKit.listOf(new String[]{model.text(R.string.sign_in), model.text(R.string.create_account)});
            // The tab index is 1 for SignUp and 0 otherwise; TabAction also receives the submitted
            // and code cells.
            boolean signingUp = getAuthMode(modeState) == AuthMode.SignUp;
            boolean tabChanged = (modelBits == 4 || composer.changedInstance(model)) | composer.changed(modeState) | composer.changed(submittedState);
            Object tabCached = composer.rememberedValue();
            if(tabChanged || tabCached == empty) {
               tabCached = new TabAction(model, modeState, submittedState, codeState, 1);
               composer.updateRememberedValue(tabCached);
            }

            Tabs.segmented(tabs, signingUp?1:0, (Callback)tabCached, composer, 0);
            // SignUp-only fields. Their errors appear only after a submit attempt: an invalid
            // nickname per Validators.isValidNickname, or a phone that Validators.normalizePhone
            // rejects with null.
            if(getAuthMode(modeState) == AuthMode.SignUp) {
               composer.startReplaceGroup(-89758123);
               String nickname = getNickname(nicknameState);
               String nicknameLabel = model.text(R.string.nickname);
               String nicknameError;
               if(isFormSubmitted(submittedState)) {
                  if(!Validators.isValidNickname((String)nicknameState.getValue())) {
                     nicknameError = model.text(R.string.err_invalid_nickname);
                  } else {
                     nicknameError = null;
                  }
               } else {
                  nicknameError = null;
               }

               boolean nicknameChanged = (modelBits == 4 || composer.changedInstance(model)) | composer.changed(nicknameState);
               Object nicknameSetter = composer.rememberedValue();
               if(nicknameChanged || nicknameSetter == empty) {
                  nicknameSetter = new FieldSetter(model, nicknameState, 2);
                  composer.updateRememberedValue(nicknameSetter);
               }

               Widgets.textField(nickname, (Callback)nicknameSetter, nicknameLabel, null, 0, false, false, false, nicknameError, R.drawable.g_user, 6, null, null, composer, 0, 6, 6392);
               String phone = getPhone(phoneState);
               String phoneLabel = model.text(R.string.driver_phone);
               String phoneError;
               if(isFormSubmitted(submittedState)) {
                  if(Validators.normalizePhone((String)phoneState.getValue()) == null) {
                     phoneError = model.text(R.string.err_invalid_phone);
                  } else {
                     phoneError = null;
                  }
               } else {
                  phoneError = null;
               }

               boolean phoneChanged = (modelBits == 4 || composer.changedInstance(model)) | composer.changed(phoneState);
               Object phoneSetter = composer.rememberedValue();
               if(phoneChanged || phoneSetter == empty) {
                  phoneSetter = new FieldSetter(model, phoneState, 3);
                  composer.updateRememberedValue(phoneSetter);
               }

               Widgets.textField(phone, (Callback)phoneSetter, phoneLabel, null, 4, false, true, false, phoneError, R.drawable.g_phone, 6, null, null, composer, 1597440, 6, 6312);
               Widgets.bodyText(model.text(R.string.driver_profile_p), null, composer, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-89141161);
               composer.endReplaceGroup();
            }

            String email = (String)emailState.getValue();
            String emailLabel = model.text(R.string.email);
            String emailError = isFormSubmitted(submittedState) && !isValidEmail(emailState)?model.text(R.string.err_invalid_email):null;
            boolean emailChanged = (modelBits == 4 || composer.changedInstance(model)) | composer.changed(emailState);
            Object emailSetter = composer.rememberedValue();
            if(emailChanged || emailSetter == empty) {
               emailSetter = new FieldSetter(model, emailState, 4);
               composer.updateRememberedValue(emailSetter);
            }

            Widgets.textField(email, (Callback)emailSetter, emailLabel, null, 6, false, true, false, emailError, mailIcon, 6, null, null, composer, 1597440, 6, 6312);
            String password = (String)passwordState.getValue();
            String passwordLabel = model.text(R.string.password);
            ValuePair toggleLabels = Checks.pairOf(model.text(R.string.show_password), model.text(R.string.hide_password));
            // The weak-password error is shown only in SignUp; example: a 7-character password
            // errors when signing up but not when signing in, where submitAuthForm only requires a
            // non-empty password.
            String passwordError = isFormSubmitted(submittedState) && getAuthMode(modeState) == AuthMode.SignUp && !isPasswordLongEnough(passwordState)?model.text(R.string.err_weak_password):null;
            boolean passwordSetterChanged = modelBits == 4 || composer.changedInstance(model);
            Object passwordSetter = composer.rememberedValue();
            if(passwordSetterChanged || passwordSetter == empty) {
               passwordSetter = new FieldSetter(model, passwordState, 5);
               composer.updateRememberedValue(passwordSetter);
            }

            Callback onPasswordChange = (Callback)passwordSetter;
            boolean submitChanged = (modelBits == 4 || composer.changedInstance(model)) | composer.changed(submittedState) | composer.changed(modeState) | composer.changed(emailState) | composer.changed(nicknameState) | composer.changed(phoneState) | composer.changed(agreedState) | composer.changed(resendTimer) | composer.changed(referralState);
            Object submitCached = composer.rememberedValue();
            if(submitChanged || submitCached == empty) {
               submitCached = new SubmitAction(model, submittedState, modeState, emailState, passwordState, nicknameState, phoneState, agreedState, codeEmailState, resendTimer, codeState, referralState, 5);
               composer.updateRememberedValue(submitCached);
            }

            Widgets.textField(password, onPasswordChange, passwordLabel, null, 7, true, true, false, passwordError, lockIcon, 7, (Action)submitCached, toggleLabels, composer, 1794048, 6, 136);
            if(getAuthMode(modeState) == AuthMode.SignUp) {
               composer.startReplaceGroup(-88320560);
               // The password rule hint is hidden exactly while the weak-password error is
               // visible, so the two never appear together.
               if(isFormSubmitted(submittedState) && !isPasswordLongEnough(passwordState)) {
                  composer.startReplaceGroup(-88251337);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(412794094);
                  Widgets.bodyText(model.text(R.string.password_rule), null, composer, 0);
                  composer.endReplaceGroup();
               }

               String referral = getReferralCode(referralState);
               boolean referralChanged = (modelBits == 4 || composer.changedInstance(model)) | composer.changed(referralState);
               Object referralSetter = composer.rememberedValue();
               if(referralChanged || referralSetter == empty) {
                  referralSetter = new FieldSetter(model, referralState, 6);
                  composer.updateRememberedValue(referralSetter);
               }

               Callback onReferralChange = (Callback)referralSetter;
               String referralLabel = model.text(R.string.referral_field);
               Integer starIcon = R.drawable.g_star;
               boolean referralSubmitChanged = (modelBits == 4 || composer.changedInstance(model)) | composer.changed(submittedState) | composer.changed(modeState) | composer.changed(emailState) | composer.changed(nicknameState) | composer.changed(phoneState) | composer.changed(agreedState) | composer.changed(resendTimer) | composer.changed(referralState);
               Object referralSubmit = composer.rememberedValue();
               if(referralSubmitChanged || referralSubmit == empty) {
                  referralSubmit = new SubmitAction(model, submittedState, modeState, emailState, passwordState, nicknameState, phoneState, agreedState, codeEmailState, resendTimer, codeState, referralState, 0);
                  composer.updateRememberedValue(referralSubmit);
               }

               Widgets.textField(referral, onReferralChange, referralLabel, null, 0, false, true, false, null, starIcon, 7, (Action)referralSubmit, null, composer, 1572864, 6, 4536);
               boolean agreed = (Boolean)agreedState.getValue();
               // The agreement error needs both a submit attempt and an unchecked box.
               boolean showAgreeError = isFormSubmitted(submittedState) && !(Boolean)agreedState.getValue();
               boolean agreeChanged = (modelBits == 4 || composer.changedInstance(model)) | composer.changed(agreedState);
               Object agreeSetter = composer.rememberedValue();
               if(agreeChanged || agreeSetter == empty) {
                  agreeSetter = new FieldSetter(model, agreedState, 7);
                  composer.updateRememberedValue(agreeSetter);
               }

               AgreeTermsContent(model, agreed, showAgreeError, (Callback)agreeSetter, composer, 8 | modelBits);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-87760297);
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
            break;
         }
         case Forgot: {
            composer.startReplaceGroup(-87693678);
            Widgets.heading(model.text(R.string.reset_h), null, composer, 0, 2);
            Widgets.bodyText(model.text(R.string.reset_p), null, composer, 0);
            String email = (String)emailState.getValue();
            String emailLabel = model.text(R.string.email);
            String emailError = isFormSubmitted(submittedState) && !isValidEmail(emailState)?model.text(R.string.err_invalid_email):null;
            boolean modelChanged = modelBits == 4 || composer.changedInstance(model);
            boolean emailChanged = composer.changed(emailState) | modelChanged;
            Object emailSetter = composer.rememberedValue();
            if(emailChanged || emailSetter == empty) {
               emailSetter = new FieldSetter(model, emailState, 8);
               composer.updateRememberedValue(emailSetter);
            }

            Callback onEmailChange = (Callback)emailSetter;
            boolean submitChanged = (modelBits == 4 || composer.changedInstance(model)) | composer.changed(submittedState) | composer.changed(modeState) | composer.changed(emailState) | composer.changed(nicknameState) | composer.changed(phoneState) | composer.changed(agreedState) | composer.changed(resendTimer) | composer.changed(referralState);
            Object submitCached = composer.rememberedValue();
            if(submitChanged || submitCached == empty) {
               submitCached = new SubmitAction(model, submittedState, modeState, emailState, passwordState, nicknameState, phoneState, agreedState, codeEmailState, resendTimer, codeState, referralState, 1);
               composer.updateRememberedValue(submitCached);
            }

            Widgets.textField(email, onEmailChange, emailLabel, null, 6, false, true, false, emailError, mailIcon, 7, (Action)submitCached, null, composer, 1597440, 6, 4264);
            composer.endReplaceGroup();
            break;
         }
         default:
            composer.startReplaceGroup(412738388);
            composer.endReplaceGroup();
            throw new UnexpectedCase(8);
         }

         // A model error, if any, appears in a bordered row on the error surface with an info
         // icon.
         String error = model.errorMessage();
         if(error == null) {
            composer.startReplaceGroup(-85990105);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-85990104);
            UiModifier clippedBox = Widgets.clip(androidx.compose.foundation.layout.b.b(root), Shapes.rounded(12.0F));
            UiModifier boxModifier = androidx.compose.foundation.layout.a.e(Borders.border(androidx.compose.foundation.a.b(colors.errorSurface(), clippedBox), 1.5F, colors.error, Shapes.rounded(12.0F)), 12.0F);
            Object semanticsCached = composer.rememberedValue();
            if(semanticsCached == empty) {
               semanticsCached = new SemanticsAction(20);
               composer.updateRememberedValue(semanticsCached);
            }

            // clearAndSet replaces the row's child semantics with those from the remembered
            // SemanticsAction.
            UiModifier errorModifier = SemanticsModifiers.clearAndSet(boxModifier, (Callback)semanticsCached);
            RowPolicy errorPolicy = Rows.policy(rowStart, centerVertically, composer, 48);
            int errorHash = LayoutKit.currentKeyHash(composer);
            LocalsMap errorLocals = composer.currentLocalsMap();
            UiModifier errorMaterialized = Modifiers.materialize(composer, errorModifier);
            NodeFactory errorFactory = NodeSetters.getFactory();
            composer.startReusableNode();
            if(composer.isInserting()) {
               composer.createNode(errorFactory);
            } else {
               composer.useNode();
            }

            Updaters.set(composer, NodeSetters.getSetPolicy(), errorPolicy);
            Updaters.set(composer, NodeSetters.getSetLocals(), errorLocals);
            NodeSetter errorKeyHash = NodeSetters.getSetKeyHash();
            if(composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), errorHash)) {
               Helpers.applyKeyHash(errorHash, composer, errorHash, errorKeyHash);
            }

            Updaters.set(composer, NodeSetters.getSetModifier(), errorMaterialized);
            Widgets.icon(R.drawable.g_info, colors.error, 20.0F, false, null, composer, 384, 24);
            NodeUtils.spacer(composer, androidx.compose.foundation.layout.b.k(10.0F));
            TextAppearance errorStyle = TextStyles.normal();
            Texts.text(error, null, colors.text, 0L, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 65530);
            composer.endNode();
            composer.endReplaceGroup();
         }

         int buttonText;
         // Button label per mode: VerifyEmail uses verify_create_account, Code reset_btn, SignIn
         // sign_in, and SignUp and Forgot both send_code; any other mode throws UnexpectedCase.
         switch(getAuthMode(modeState)) {
         case VerifyEmail:
            buttonText = R.string.verify_create_account;
            break;
         case Code:
            buttonText = R.string.reset_btn;
            break;
         case SignIn:
            buttonText = R.string.sign_in;
            break;
         case SignUp:
            buttonText = R.string.send_code;
            break;
         case Forgot:
            buttonText = R.string.send_code;
            break;
         default:
            throw new UnexpectedCase(8);
         }

         String submitText = model.text(buttonText);
         // Built with the same change check as the other submit actions, so all of them are
         // rebuilt together.
         boolean submitChanged = (modelBits == 4 || composer.changedInstance(model)) | composer.changed(submittedState) | composer.changed(modeState) | composer.changed(emailState) | composer.changed(nicknameState) | composer.changed(phoneState) | composer.changed(agreedState) | composer.changed(resendTimer) | composer.changed(referralState);
         Object submitCached = composer.rememberedValue();
         if(submitChanged || submitCached == empty) {
            SubmitAction submit = new SubmitAction(model, submittedState, modeState, emailState, passwordState, nicknameState, phoneState, agreedState, codeEmailState, resendTimer, codeState, referralState, 4);
            composer.updateRememberedValue(submit);
            submitCached = submit;
         }

         Widgets.primaryButton(submitText, (Action)submitCached, androidx.compose.foundation.layout.b.b(root), null, false, model.isBusy(), composer, 384, 24);
         // Second mode switch, for the footer links. VerifyEmail and Code show either the
         // countdown or a resend link, then an edit-details link (verify) or back to sign-in
         // (code); SignIn shows forgot-password, Forgot shows back to sign-in, and SignUp shows
         // nothing.
         switch(getAuthMode(modeState)) {
         case VerifyEmail:
         case Code: {
            composer.startReplaceGroup(412915007);
            ColumnPolicy linksPolicy = Columns.policy(top, start, composer, 0);
            int linksHash = LayoutKit.currentKeyHash(composer);
            LocalsMap linksLocals = composer.currentLocalsMap();
            UiModifier linksMaterialized = Modifiers.materialize(composer, root);
            NodeFactory linksFactory = NodeSetters.getFactory();
            composer.startReusableNode();
            if(composer.isInserting()) {
               composer.createNode(linksFactory);
            } else {
               composer.useNode();
            }

            Updaters.set(composer, NodeSetters.getSetPolicy(), linksPolicy);
            Updaters.set(composer, NodeSetters.getSetLocals(), linksLocals);
            NodeSetter linksKeyHash = NodeSetters.getSetKeyHash();
            if(composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), linksHash)) {
               Helpers.applyKeyHash(linksHash, composer, linksHash, linksKeyHash);
            }

            Updaters.set(composer, NodeSetters.getSetModifier(), linksMaterialized);
            // While the timer is positive, the countdown text takes the place of the resend link.
            if(resendTimer.current() > 0) {
               composer.startReplaceGroup(576509742);
               String resendIn = model.text(R.string.resend_in, UiDefaults.localizedNumber(resendTimer.current(), model.language()));
               TextAppearance small = TextStyles.small();
               long hintColor = colors.hint();
               Texts.text(resendIn, androidx.compose.foundation.layout.a.g(root, 0.0F, 14.0F, 1), hintColor, 0L, 0L, null, 0L, 0, false, 0, 0, small, composer, 48, 0, 65528);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-397038201);
               String resend = model.text(R.string.resend);
               boolean enabled = !model.isBusy();
               boolean resendChanged = composer.changed(modeState) | composer.changed(emailState) | composer.changed(resendTimer) | composer.changed(submittedState) | (modelBits == 4 || composer.changedInstance(model));
               Object resendCached = composer.rememberedValue();
               if(resendChanged || resendCached == empty) {
                  resendCached = new ResendAction(model, modeState, emailState, codeEmailState, submittedState, codeState, resendTimer);
                  composer.updateRememberedValue(resendCached);
               }

               TextLinkButton(resend, enabled, (Action)resendCached, composer, 0, 0);
               composer.endReplaceGroup();
            }

            // ModeChangeAction gets 2 for edit-details and 3 for back to sign-in here; the SignIn
            // and Forgot links below use 0 and 1.
            if(getAuthMode(modeState) == AuthMode.VerifyEmail) {
               composer.startReplaceGroup(-397029130);
               String edit = model.text(R.string.edit_signup_details);
               boolean enabled = !model.isBusy();
               boolean editChanged = composer.changed(modeState) | composer.changed(submittedState) | (modelBits == 4 || composer.changedInstance(model));
               Object editCached = composer.rememberedValue();
               if(editChanged || editCached == empty) {
                  ModeChangeAction action = new ModeChangeAction(model, modeState, submittedState, codeState, 2);
                  composer.updateRememberedValue(action);
                  editCached = action;
               }

               TextLinkButton(edit, enabled, (Action)editCached, composer, 0, 0);
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-397025489);
               String back = model.text(R.string.back_sign_in);
               boolean enabled = !model.isBusy();
               boolean backToSignInChanged = composer.changed(modeState) | composer.changed(submittedState) | (modelBits == 4 || composer.changedInstance(model));
               Object backToSignInCached = composer.rememberedValue();
               if(backToSignInChanged || backToSignInCached == empty) {
                  ModeChangeAction action = new ModeChangeAction(model, modeState, submittedState, codeState, 3);
                  composer.updateRememberedValue(action);
                  backToSignInCached = action;
               }

               TextLinkButton(back, enabled, (Action)backToSignInCached, composer, 0, 0);
               composer.endReplaceGroup();
            }

            composer.endNode();
            composer.endReplaceGroup();
            break;
         }
         case SignIn: {
            composer.startReplaceGroup(412904895);
            String forgot = model.text(R.string.forgot_password);
            boolean enabled = !model.isBusy();
            boolean forgotChanged = composer.changed(modeState) | composer.changed(submittedState) | (modelBits == 4 || composer.changedInstance(model));
            Object forgotCached = composer.rememberedValue();
            if(forgotChanged || forgotCached == empty) {
               ModeChangeAction action = new ModeChangeAction(model, modeState, submittedState, codeState, 0);
               composer.updateRememberedValue(action);
               forgotCached = action;
            }

            TextLinkButton(forgot, enabled, (Action)forgotCached, composer, 0, 0);
            composer.endReplaceGroup();
            break;
         }
         case SignUp:
            composer.startReplaceGroup(-84733643);
            composer.endReplaceGroup();
            break;
         case Forgot: {
            composer.startReplaceGroup(412909948);
            String back = model.text(R.string.back_sign_in);
            boolean enabled = !model.isBusy();
            boolean backToSignInChanged = composer.changed(modeState) | composer.changed(submittedState) | (modelBits == 4 || composer.changedInstance(model));
            Object backToSignInCached = composer.rememberedValue();
            if(backToSignInChanged || backToSignInCached == empty) {
               ModeChangeAction action = new ModeChangeAction(model, modeState, submittedState, codeState, 1);
               composer.updateRememberedValue(action);
               backToSignInCached = action;
            }

            TextLinkButton(back, enabled, (Action)backToSignInCached, composer, 0, 0);
            composer.endReplaceGroup();
            break;
         }
         default:
            composer.startReplaceGroup(412904357);
            composer.endReplaceGroup();
            throw new UnexpectedCase(8);
         }

         NodeUtils.spacer(composer, androidx.compose.foundation.layout.b.c(root, 18.0F));
         composer.endNode();
         composer.endNode();
      }

      RestartScope restartScope = composer.endRestartGroup();
      if(restartScope != null) {
         // Unlike the other screens, this one hands its restart block to updateScope instead of
         // assigning block.
         restartScope.updateScope(new AuthRestart(model, onLanguageChanged, changed, 3));
      }

   }

   /**
    * Trims, then requires Patterns.EMAIL_ADDRESS to match the whole string; blank input fails
    * here, unlike the optional e-mail in IssueReportScreen.
    */
   public static final boolean isValidEmail(MutableValue emailState) {
      return Patterns.EMAIL_ADDRESS.matcher(kotlin.text.StringsKt.trim((String)emailState.getValue()).toString()).matches();
   }

   /**
    * Switches the mode and clears the submitted flag, the code and the model error together, so
    * the new mode starts with no leftover validation messages or code.
    */
   public static final void resetAuthState(AppViewModel model, MutableValue modeState, MutableValue submittedState, MutableValue codeState, AuthMode mode) {
      modeState.setValue(mode);
      submittedState.setValue(Boolean.FALSE);
      codeState.setValue("");
      model.setError(null);
   }

   /**
    * These getters only cast the cell's value; a value of another type surfaces as
    * ClassCastException at the call.
    */
   public static final AuthMode getAuthMode(MutableValue modeState) {
      return (AuthMode)modeState.getValue();
   }

   public static final String getNickname(MutableValue nicknameState) {
      return (String)nicknameState.getValue();
   }

   public static final String getPhone(MutableValue phoneState) {
      return (String)phoneState.getValue();
   }

   public static final String getReferralCode(MutableValue referralState) {
      return (String)referralState.getValue();
   }

   /**
    * Unboxes the cell, so a null value throws NullPointerException.
    */
   public static final boolean isFormSubmitted(MutableValue submittedState) {
      return ((Boolean)submittedState.getValue()).booleanValue();
   }

   /**
    * Minimum of 8 characters counted as UTF-16 units; example: "abcdefg" (7) fails and "abcdefgh"
    * passes.
    */
   public static final boolean isPasswordLongEnough(MutableValue passwordState) {
      return ((String)passwordState.getValue()).length() >= 8;
   }

   /**
    * Requests a verification code for the trimmed e-mail unless a code was already sent to that
    * address while the resend timer is still positive, in which case it only switches to
    * VerifyEmail.
    */
   public static final void submitVerifyEmail(AppViewModel model, MutableValue emailState, MutableValue codeEmailState, MutableValue modeState, MutableValue submittedState, MutableValue codeState, IntValue resendTimer) {
      String email = kotlin.text.StringsKt.trim((String)emailState.getValue()).toString();
      // A code for this address is still valid, so go straight to the verification step.
      if(Checks.areEqual(email, (String)codeEmailState.getValue()) && resendTimer.current() > 0) {
         resetAuthState(model, modeState, submittedState, codeState, AuthMode.VerifyEmail);
         return;
      }

      // The ResendAction captures the trimmed e-mail and the cells to update; SendCodeTask gets
      // model and e-mail with integer 1, while the Forgot path below uses 0.
      ResendAction onSent = new ResendAction(email, codeEmailState, model, modeState, submittedState, codeState, resendTimer);
      model.getClass();
      email.getClass();
      model.requestCode(onSent, new SendCodeTask(model, email, null, 1));
   }

   /**
    * Does nothing while the model is busy. Otherwise it marks the form submitted first, so every
    * field can show its error, and then checks by mode. VerifyEmail needs a 6-character code, a
    * valid e-mail, an 8-character password, a valid nickname, a phone normalizePhone accepts and
    * agreement before SignUpTask. Code needs the code and password before ResetPasswordTask.
    * SignIn needs a valid e-mail and any non-empty password. SignUp runs the VerifyEmail checks
    * except the code, then calls submitVerifyEmail. Forgot needs a valid e-mail before a code
    * request. When a check fails nothing is launched.
    */
   public static final void submitAuthForm(AppViewModel model, MutableValue submittedState, MutableValue modeState, MutableValue emailState, MutableValue passwordState, MutableValue nicknameState, MutableValue phoneState, MutableValue agreedState, MutableValue codeEmailState, IntValue resendTimer, MutableValue codeState, MutableValue referralState) {
      if(!model.isBusy()) {
         submittedState.setValue(Boolean.TRUE);
         AuthMode mode = (AuthMode)modeState.getValue();
         switch(mode) {
         case VerifyEmail:
            if(((String)codeState.getValue()).length() == 6 && isValidEmail(emailState) && isPasswordLongEnough(passwordState)) {
               if(Validators.isValidNickname((String)nicknameState.getValue()) && Validators.normalizePhone((String)phoneState.getValue()) != null && (Boolean)agreedState.getValue()) {
                  // The e-mail is trimmed before sending, while password, nickname, phone, code
                  // and referral go as typed; the getClass() calls below are null checks.
                  String email = kotlin.text.StringsKt.trim((String)emailState.getValue()).toString();
                  String password = (String)passwordState.getValue();
                  String nickname = (String)nicknameState.getValue();
                  String phone = (String)phoneState.getValue();
                  String code = (String)codeState.getValue();
                  String referral = (String)referralState.getValue();
                  email.getClass();
                  password.getClass();
                  nickname.getClass();
                  phone.getClass();
                  code.getClass();
                  referral.getClass();
                  model.launch(new SignUpTask(model, email, password, nickname, phone, code, referral, null));
               }
            }
            break;
         case Code:
            if(((String)codeState.getValue()).length() == 6 && isPasswordLongEnough(passwordState)) {
               String email = kotlin.text.StringsKt.trim((String)emailState.getValue()).toString();
               String code = (String)codeState.getValue();
               String password = (String)passwordState.getValue();
               email.getClass();
               code.getClass();
               password.getClass();
               model.launch(new ResetPasswordTask(model, email, code, password, null));
               return;
            }
            break;
         case SignIn:
            if(isValidEmail(emailState) && ((String)passwordState.getValue()).length() > 0) {
               String email = kotlin.text.StringsKt.trim((String)emailState.getValue()).toString();
               String password = (String)passwordState.getValue();
               email.getClass();
               password.getClass();
               model.launch(new SignInTask(model, email, password, null));
               return;
            }
            break;
         // A failing nickname or phone returns and a failing e-mail, password or agreement breaks;
         // both end the method without launching anything.
         case SignUp:
            if(isValidEmail(emailState) && isPasswordLongEnough(passwordState)) {
               if(Validators.isValidNickname((String)nicknameState.getValue())) {
                  if(Validators.normalizePhone((String)phoneState.getValue()) != null) {
                     if(!(Boolean)agreedState.getValue()) {
                        break;
                     }

                     submitVerifyEmail(model, emailState, codeEmailState, modeState, submittedState, codeState, resendTimer);
                  }

                  return;
               }
            }
            break;
         case Forgot:
            if(isValidEmail(emailState)) {
               String email = kotlin.text.StringsKt.trim((String)emailState.getValue()).toString();
               // ForgotResult receives the timer and password cells along with the mode, submitted
               // and code cells.
               ForgotResult onSent = new ForgotResult(model, modeState, submittedState, codeState, resendTimer, passwordState);
               email.getClass();
               model.requestCode(onSent, new SendCodeTask(model, email, null, 0));
               return;
            }
            break;
         default:
            // Reached only for an AuthMode value outside the five handled cases.
            Failures.unreachable();
            return;
         }
      }
   }

   /**
    * Tests position against the outer coordinator's bounds in root coordinates: size packs width
    * in the high word and height in the low word, and the top-left comes from toRoot(0L). All four
    * edges are inclusive; example: top-left (10, 20) with size 100 by 50 accepts x from 10 to 110
    * and y from 20 to 70. A detached node or coordinator gives false.
    */
   public static final boolean containsPosition(HitTarget target, long position) {
      if(target.node.attached) {
         Coordinator coordinator = (Coordinator)NodeUtils.requireLayoutNode(target).chain.outerCoordinator;
         if(coordinator.tail.attached) {
            long size = coordinator.size;
            long topLeft = coordinator.toRoot(0L);
            float left = Offsets.x(topLeft);
            float top = Offsets.y(topLeft);
            // The int cast is needed because the low word is masked from a long before being added
            // to a float.
            float bottom = (int)(size & 4294967295L) + top;
            float x = Offsets.x(position);
            if(left <= x && x <= (int)(size >> 32) + left) {
               float y = Offsets.y(position);
               if(top <= y && y <= bottom) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Abstract operations with no default body; a concrete subclass has to supply each one.
    */
   public abstract boolean canAddEntry(FutureState future, ListenerNode listener);

   public abstract boolean areItemsEqual(FutureState future, Object expected, Object update);

   public abstract boolean areContentsEqual(FutureState future, WaiterNode expected, WaiterNode update);

   public abstract boolean shouldDispatch(PendingItem item);

   public abstract Object resolveValue(PendingItem item);

   public abstract void moveEntry(WaiterNode waiter, WaiterNode next);

   public abstract void onThreadChanged(WaiterNode waiter, Thread thread);

   // ActionSuspendLambda (tag 2, AuthScreen's AuthEffectTask) passes the states under their StateCell name.
   public static final void resetAuthState(AppViewModel model, StateCell modeState, StateCell submittedState, StateCell codeState, AuthMode mode) {
      // Each cell is cast to MutableValue, so a StateCell of any other kind throws
      // ClassCastException.
      resetAuthState(model, (MutableValue)modeState, (MutableValue)submittedState, (MutableValue)codeState, mode);
   }

   // DrawFunction's name for scaleByFlag: x at a fraction of the width, mirrored when flag is set.
   public static final float mirroredX(boolean flag, float width, float fraction) {
      // Same arithmetic as scaleByFlag; example: flag true, width 400 and fraction 0.25 give 300,
      // and flag false gives 100.
      return scaleByFlag(flag, width, fraction);
   }
}
