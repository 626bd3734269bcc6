package app.data.config;

import app.local.CaptionsLoader;
import app.local.CaptionsSaver;
import app.local.ClearAllDataAction;

/**
 * Caption reads and writes keyed by culture tag. Every method returns an untyped Object.
 */
public interface CaptionDao {

  Object observeCaptionsByCulture(String culture, CaptionsSaver saver);

  Object insertCaption(Caption caption, CaptionsSaver saver);

  Object getCaptionsByCulture(String culture, CaptionsLoader loader);

  Object insertAll(ClearAllDataAction action);
}
