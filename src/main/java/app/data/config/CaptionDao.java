/*
 * Suspending caption storage operations keyed by culture; each takes a Kotlin continuation last
 * and returns Object, which is how a suspend function looks from Java.
 */
package app.data.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CaptionDao {

  Object deleteCaptionsByCulture(String culture, Continuation<? super Unit> saver);

  Object insertCaption(Caption caption, Continuation<? super Unit> saver);

  Object getCaptionsByCulture(String culture, Continuation<? super Caption> loader);

  Object deleteAll(Continuation<? super Unit> action);
}
