/*
 * Builds a table from each ContentKind ordinal to a fixed case number from 1 to 9, which switch
 * statements over ContentKind use.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

public abstract class ContentKindSwitchMap
{
	public static final int[] $SwitchMap$com$renvorio$capyplayer$tv$core$model$ContentKind;
	static
	{
		// The array is sized by the enum's constants at run time, so any constant without an
		// assignment below keeps 0. Each lookup is guarded, so a constant missing at run time
		// (NoSuchFieldError) leaves its slot at 0 instead of failing class setup. For example,
		// SEASON's slot holds 4 whatever its ordinal is.
		int[] contentKindMap = new int[ContentKind.values().length];
		try {
			contentKindMap[ContentKind.MOVIE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			contentKindMap[ContentKind.SERIES.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			contentKindMap[ContentKind.EPISODE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			contentKindMap[ContentKind.SEASON.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			contentKindMap[ContentKind.COLLECTION.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			contentKindMap[ContentKind.PERSON.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			contentKindMap[ContentKind.GENRE.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			contentKindMap[ContentKind.FOLDER.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			contentKindMap[ContentKind.OTHER.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$renvorio$capyplayer$tv$core$model$ContentKind = contentKindMap;
	}
}
