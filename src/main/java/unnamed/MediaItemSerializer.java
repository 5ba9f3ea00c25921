/*
 * Converts MediaItem objects to and from any kotlinx.serialization format through one 59-element
 * structure descriptor, which the static initializer builds once. deserialize walks the element
 * indexes that the decoder reports and fills one local per element. It records each index it sees
 * as a bit in one of two int masks, then passes the masks and all values to the MediaItem
 * constructor. serialize always writes elements 0 and 1, and writes every later element only when
 * the encoder asks for defaults or the value differs from its default. The descriptor,
 * childSerializers, both methods and MediaItem.typeSerializers all share the same index order, so
 * adding, removing or reordering an element means changing all of them and the constructor
 * argument list together.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import java.util.List;
import kotlin.Lazy;

/**
 * Holds no instance fields. All per-call state lives in method locals, and the only shared state
 * is the static INSTANCE and descriptor.
 */
public final class MediaItemSerializer implements GeneratedSerializer {
	/**
	 * Created first in the static block because the descriptor constructor takes this instance as
	 * its owning serializer.
	 */
	public static final MediaItemSerializer INSTANCE;
	/**
	 * Assigned once, at the end of the static block after all 59 elements are added.
	 * getDescriptor, deserialize and serialize all read it.
	 */
	private static final SerialDescriptor descriptor;

	/**
	 * Reads elements in whatever order the decoder reports until it gets -1, then builds the item.
	 * An element that is absent from the input keeps its initial local value (null, 0 or false)
	 * and leaves its mask bit clear. The masks alone therefore record which elements were actually
	 * present, even when a present value equals the initial one.
	 */
	@Override
	public Object deserialize(Decoder decoder){
		// The same descriptor must be passed to beginStructure, to every element call and to
		// endStructure.
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		// Lazily held serializers indexed by element index. Only slots 5, 6, 12, 19, 30 to 33, 35,
		// 39, 40, 42 to 44 and 54 are read here, and getValue() resolves a slot on its first
		// access.
		Lazy[] typeSerializers = MediaItem.typeSerializers;
		// Index 11 is a primitive long, so it starts at 0 rather than null when the element is
		// absent.
		long periodCode = 0;
		// Index 15 is also a primitive long and starts at 0 when absent.
		long watchingCode = 0;

		// Every object-typed element starts null. An absent element reaches the constructor as
		// null, with its mask bit clear.
		MediaIdentity mediaIdentity = null;
		String title = null;
		String posterUrl = null;
		String backdropUrl = null;
		String thumbUrl = null;
		List backdropUrls = null;
		List artworks = null;
		String episodeBackdropUrl = null;
		String logoUrl = null;
		String year = null;
		String releaseDate = null;
		List genres = null;
		Double rating = null;
		String description = null;
		Integer seasonCount = null;
		Integer episodeCount = null;
		Integer childCount = null;

		List seasons = null;
		String seriesId = null;
		String seriesName = null;
		String seasonId = null;
		Integer seasonNumber = null;
		Integer episodeNumber = null;
		String currentEpisodeName = null;
		String currentEpisodeId = null;

		ExternalIds externalIds = null;
		String originalTitle = null;

		String tagline = null;
		List countries = null;
		List languages = null;
		List studios = null;
		List distributors = null;
		String contentRating = null;
		List awards = null;

		Long budget = null;
		Long revenue = null;
		Ratings ratings = null;
		List credits = null;
		List tags = null;

		String collectionId = null;
		CacheEntry collectionSource = null;
		List mediaSources = null;
		List chapters = null;

		WatchHistory watchHistory = null;
		UserData userData = null;
		String libraryId = null;
		String serverType = null;
		String nextEpisodeAirDate = null;
		String nextEpisodeTitle = null;
		Integer nextEpisodeSeasonNumber = null;
		Integer nextEpisodeNumber = null;
		JsonObject extraObj = null;
		List networks = null;
		String continueWatchingBackdropUrl = null;
		String seriesPosterUrl = null;
		WidgetItemInfo widget = null;

		// Bit i of bitFlag marks element i for indexes 0 to 31. Bit (i - 32) of bitFlag2 marks
		// elements 32 to 58, because 59 elements do not fit in one int. Example: index 40 sets
		// bitFlag2 bit 8, which is 0x100.
		int bitFlag = 0;
		int bitFlag2 = 0;
		// Cleared only by the -1 case, so the loop runs until the decoder reports that no elements
		// remain.
		boolean _continue = true;
		// Element 58 is a primitive boolean, so it starts false rather than null.
		boolean posterIsEpisodeStill = false;
		while(_continue){
			// The decoder decides the order. An element may arrive at any position or not at all,
			// and -1 means the structure has no more elements.
			int index = compositeDecoder.decodeElementIndex(serialDescriptor);
			switch(index){
				// Ends the loop without touching either mask.
				case -1:
					_continue = false;
					break;
				case 0:
					// The value decoded so far is passed back as the previous value, so a repeated
					// index hands its earlier result to the serializer. On the first occurrence
					// that value is null.
					mediaIdentity = (MediaIdentity)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, MediaIdentitySerializer.INSTANCE, mediaIdentity);
					bitFlag |= 0x1;
					break;
				case 1:
					// Title has no nullable wrapper here or in childSerializers, unlike the
					// nullable string elements that follow it.
					title = compositeDecoder.decodeStringElement(serialDescriptor, 1);
					bitFlag |= 0x2;
					break;
				case 2:
					posterUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, posterUrl);
					bitFlag |= 0x4;
					break;
				case 3:
					backdropUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, backdropUrl);
					bitFlag |= 0x8;
					break;
				case 4:
					thumbUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, thumbUrl);
					bitFlag |= 0x10;
					break;
				case 5:
					// List elements use the lazily resolved serializer from the slot that matches
					// their index. They are decoded without a nullable wrapper, which matches
					// their childSerializers entries.
					backdropUrls = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (KSerializer)typeSerializers[5].getValue(), backdropUrls);
					bitFlag |= 0x20;
					break;
				case 6:
					artworks = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (KSerializer)typeSerializers[6].getValue(), artworks);
					bitFlag |= 0x40;
					break;
				case 7:
					episodeBackdropUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, episodeBackdropUrl);
					bitFlag |= 0x80;
					break;
				case 8:
					logoUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, logoUrl);
					bitFlag |= 0x100;
					break;
				case 9:
					year = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, year);
					bitFlag |= 0x200;
					break;
				case 10:
					releaseDate = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, releaseDate);
					bitFlag |= 0x400;
					break;
				case 11:
					// Index 11, which the descriptor names durationMs, is read as a primitive long
					// into periodCode.
					periodCode = compositeDecoder.decodeLongElement(serialDescriptor, 11);
					bitFlag |= 0x800;
					break;
				case 12:
					genres = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 12, (KSerializer)typeSerializers[12].getValue(), genres);
					bitFlag |= 0x1000;
					break;
				case 13:
					rating = (Double)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, DoubleSerializer.INSTANCE, rating);
					bitFlag |= 0x2000;
					break;
				case 14:
					description = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, description);
					bitFlag |= 0x4000;
					break;
				case 15:
					// Index 15, which the descriptor names positionMs, is read as a primitive long
					// into watchingCode.
					watchingCode = compositeDecoder.decodeLongElement(serialDescriptor, 15);
					bitFlag |= 0x8000;
					break;
				case 16:
					seasonCount = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, seasonCount);
					// From here some masks are written in decimal. 65536 is 1 << 16, which matches
					// index 16.
					bitFlag |= 65536;
					break;
				case 17:
					episodeCount = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, episodeCount);
					bitFlag |= 131072;
					break;
				case 18:
					childCount = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, IntSerializer.INSTANCE, childCount);
					bitFlag |= 262144;
					break;
				case 19:
					seasons = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 19, (KSerializer)typeSerializers[19].getValue(), seasons);
					bitFlag |= 524288;
					break;
				case 20:
					seriesId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, seriesId);
					bitFlag |= 1048576;
					break;
				case 21:
					seriesName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, seriesName);
					bitFlag |= 2097152;
					break;
				case 22:
					seasonId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, seasonId);
					bitFlag |= 4194304;
					break;
				case 23:
					seasonNumber = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, IntSerializer.INSTANCE, seasonNumber);
					bitFlag |= 0x800000;
					break;
				case 24:
					episodeNumber = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, IntSerializer.INSTANCE, episodeNumber);
					bitFlag |= 16777216;
					break;
				case 25:
					currentEpisodeName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, currentEpisodeName);
					bitFlag |= 33554432;
					break;
				case 26:
					currentEpisodeId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, currentEpisodeId);
					bitFlag |= 67108864;
					break;
				case 27:
					// ExternalIds is decoded without a nullable wrapper, matching its plain
					// childSerializers entry at index 27.
					externalIds = (ExternalIds)compositeDecoder.decodeSerializableElement(serialDescriptor, 27, ExternalIdsSerializer.INSTANCE, externalIds);
					bitFlag |= 134217728;
					break;
				case 28:
					originalTitle = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, originalTitle);
					bitFlag |= 268435456;
					break;
				case 29:
					tagline = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 29, StringSerializer.INSTANCE, tagline);
					bitFlag |= 536870912;
					break;
				case 30:
					countries = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 30, (KSerializer)typeSerializers[30].getValue(), countries);
					bitFlag |= 1073741824;
					break;
				case 31:
					languages = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 31, (KSerializer)typeSerializers[31].getValue(), languages);
					// Index 31 uses the top bit, 0x80000000, which makes bitFlag negative as an
					// int. It is still read only as a bit mask.
					bitFlag |= 0x80000000;
					break;
				case 32:
					studios = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 32, (KSerializer)typeSerializers[32].getValue(), studios);
					// Index 32 starts the second mask at bit 0, so bitFlag2 bits run from index
					// minus 32.
					bitFlag2 |= 0x1;
					break;
				case 33:
					distributors = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 33, (KSerializer)typeSerializers[33].getValue(), distributors);
					bitFlag2 |= 0x2;
					break;
				case 34:
					contentRating = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 34, StringSerializer.INSTANCE, contentRating);
					bitFlag2 |= 0x4;
					break;
				case 35:
					awards = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 35, (KSerializer)typeSerializers[35].getValue(), awards);
					bitFlag2 |= 0x8;
					break;
				case 36:
					budget = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 36, LongSerializer.INSTANCE, budget);
					bitFlag2 |= 0x10;
					break;
				case 37:
					revenue = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 37, LongSerializer.INSTANCE, revenue);
					bitFlag2 |= 0x20;
					break;
				case 38:
					// Ratings is decoded as nullable, unlike ExternalIds at index 27.
					// childSerializers wraps index 38 accordingly.
					ratings = (Ratings)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 38, RatingsSerializer.INSTANCE, ratings);
					bitFlag2 |= 0x40;
					break;
				case 39:
					credits = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 39, (KSerializer)typeSerializers[39].getValue(), credits);
					bitFlag2 |= 0x80;
					break;
				case 40:
					tags = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 40, (KSerializer)typeSerializers[40].getValue(), tags);
					bitFlag2 |= 0x100;
					break;
				case 41:
					collectionId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 41, StringSerializer.INSTANCE, collectionId);
					bitFlag2 |= 0x200;
					break;
				case 42:
					// Index 42 is the only lazily resolved slot that is decoded as nullable.
					// childSerializers wraps the same slot with MediaUtils.nullable.
					collectionSource = (CacheEntry)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 42, (KSerializer)typeSerializers[42].getValue(), collectionSource);
					bitFlag2 |= 0x400;
					break;
				case 43:
					mediaSources = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 43, (KSerializer)typeSerializers[43].getValue(), mediaSources);
					bitFlag2 |= 0x800;
					break;
				case 44:
					chapters = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 44, (KSerializer)typeSerializers[44].getValue(), chapters);
					bitFlag2 |= 0x1000;
					break;
				case 45:
					watchHistory = (WatchHistory)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 45, WatchHistorySerializer.INSTANCE, watchHistory);
					bitFlag2 |= 0x2000;
					break;
				case 46:
					// UserData is decoded without a nullable wrapper, matching its plain entry at
					// index 46.
					userData = (UserData)compositeDecoder.decodeSerializableElement(serialDescriptor, 46, UserDataSerializer.INSTANCE, userData);
					bitFlag2 |= 0x4000;
					break;
				case 47:
					libraryId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 47, StringSerializer.INSTANCE, libraryId);
					bitFlag2 |= 0x8000;
					break;
				case 48:
					serverType = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 48, StringSerializer.INSTANCE, serverType);
					bitFlag2 |= 0x10000;
					break;
				case 49:
					nextEpisodeAirDate = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 49, StringSerializer.INSTANCE, nextEpisodeAirDate);
					bitFlag2 |= 0x20000;
					break;
				case 50:
					nextEpisodeTitle = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 50, StringSerializer.INSTANCE, nextEpisodeTitle);
					bitFlag2 |= 0x40000;
					break;
				case 51:
					nextEpisodeSeasonNumber = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 51, IntSerializer.INSTANCE, nextEpisodeSeasonNumber);
					bitFlag2 |= 0x80000;
					break;
				case 52:
					nextEpisodeNumber = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 52, IntSerializer.INSTANCE, nextEpisodeNumber);
					bitFlag2 |= 0x100000;
					break;
				case 53:
					// The extra object uses JsonObjectSerializer without a nullable wrapper.
					// serialize reads the same value from the item's extra field.
					extraObj = (JsonObject)compositeDecoder.decodeSerializableElement(serialDescriptor, 53, JsonObjectSerializer.INSTANCE, extraObj);
					bitFlag2 |= 0x200000;
					break;
				case 54:
					networks = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 54, (KSerializer)typeSerializers[54].getValue(), networks);
					bitFlag2 |= 0x400000;
					break;
				case 55:
					continueWatchingBackdropUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 55, StringSerializer.INSTANCE, continueWatchingBackdropUrl);
					bitFlag2 |= 0x800000;
					break;
				case 56:
					seriesPosterUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 56, StringSerializer.INSTANCE, seriesPosterUrl);
					bitFlag2 |= 0x1000000;
					break;
				case 57:
					widget = (WidgetItemInfo)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 57, WidgetItemInfoSerializer.INSTANCE, widget);
					bitFlag2 |= 0x2000000;
					break;
				case 58:
					// 67108864 is 1 << 26, which is bit (58 - 32) of the second mask.
					posterIsEpisodeStill = compositeDecoder.decodeBooleanElement(serialDescriptor, 58);
					bitFlag2 |= 67108864;
					break;
				default:
					// Any index outside 0 to 58 goes to TypeCasts.throwUnknownField. The null
					// return ends the method only if that call returns, and then endStructure is
					// never reached.
					TypeCasts.throwUnknownField(index);
					return null;
			}
		}
		// Runs only after the decoder reports -1, so the structure is closed once every element
		// has been consumed.
		compositeDecoder.endStructure(serialDescriptor);
		// The two masks come first, then the values in descriptor index order. periodCode fills
		// the durationMs slot at index 11 and watchingCode fills the positionMs slot at index 15.
		// Swapping two arguments of the same type here would still compile but would store values
		// in the wrong fields.
		return new MediaItem(bitFlag, bitFlag2, mediaIdentity, title, posterUrl, backdropUrl, thumbUrl, backdropUrls, artworks, episodeBackdropUrl, logoUrl, year, releaseDate, periodCode, genres, rating, description, watchingCode, seasonCount, episodeCount, childCount, seasons, seriesId, seriesName, seasonId, seasonNumber, episodeNumber, currentEpisodeName, currentEpisodeId, externalIds, originalTitle, tagline, countries, languages, studios, distributors, contentRating, awards, budget, revenue, ratings, credits, tags, collectionId, collectionSource, mediaSources, chapters, watchHistory, userData, libraryId, serverType, nextEpisodeAirDate, nextEpisodeTitle, nextEpisodeSeasonNumber, nextEpisodeNumber, extraObj, networks, continueWatchingBackdropUrl, seriesPosterUrl, widget, posterIsEpisodeStill);
	}

	/**
	 * Returns one serializer per element, 59 in all, in descriptor index order. Entry i must be
	 * the serializer that deserialize and serialize use for index i. The MediaUtils.nullable
	 * entries are exactly the indexes that deserialize reads with
	 * decodeNullableSerializableElement. Calling this resolves every lazily held serializer it
	 * lists.
	 */
	@Override
	public KSerializer[] childSerializers(){
		// Same lazy slots as deserialize; every slot read here is resolved by the getValue() calls
		// below.
		Lazy[] typeSerializers = MediaItem.typeSerializers;
		// One string serializer backs the required title at index 1 and every nullable string
		// element.
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		return new KSerializer[]{
			MediaIdentitySerializer.INSTANCE,
			stringSerializer,
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(stringSerializer),
			(KSerializer)typeSerializers[5].getValue(),
			(KSerializer)typeSerializers[6].getValue(),
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(stringSerializer),
			LongSerializer.INSTANCE,
			(KSerializer)typeSerializers[12].getValue(),
			MediaUtils.nullable(DoubleSerializer.INSTANCE),
			MediaUtils.nullable(stringSerializer),
			LongSerializer.INSTANCE,
			MediaUtils.nullable(IntSerializer.INSTANCE),
			MediaUtils.nullable(IntSerializer.INSTANCE),
			MediaUtils.nullable(IntSerializer.INSTANCE),
			(KSerializer)typeSerializers[19].getValue(),
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(IntSerializer.INSTANCE),
			MediaUtils.nullable(IntSerializer.INSTANCE),
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(stringSerializer),
			ExternalIdsSerializer.INSTANCE,
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(stringSerializer),
			(KSerializer)typeSerializers[30].getValue(),
			(KSerializer)typeSerializers[31].getValue(),
			(KSerializer)typeSerializers[32].getValue(),
			(KSerializer)typeSerializers[33].getValue(),
			MediaUtils.nullable(stringSerializer),
			(KSerializer)typeSerializers[35].getValue(),
			MediaUtils.nullable(LongSerializer.INSTANCE),
			MediaUtils.nullable(LongSerializer.INSTANCE),
			MediaUtils.nullable(RatingsSerializer.INSTANCE),
			(KSerializer)typeSerializers[39].getValue(),
			(KSerializer)typeSerializers[40].getValue(),
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable((KSerializer)typeSerializers[42].getValue()),
			(KSerializer)typeSerializers[43].getValue(),
			(KSerializer)typeSerializers[44].getValue(),
			MediaUtils.nullable(WatchHistorySerializer.INSTANCE),
			UserDataSerializer.INSTANCE,
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(IntSerializer.INSTANCE),
			MediaUtils.nullable(IntSerializer.INSTANCE),
			JsonObjectSerializer.INSTANCE,
			(KSerializer)typeSerializers[54].getValue(),
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(stringSerializer),
			MediaUtils.nullable(WidgetItemInfoSerializer.INSTANCE),
			BooleanSerializer.INSTANCE
		};
	}

	/**
	 * Writes elements in ascending index order. Elements 0 and 1 are written unconditionally.
	 * Every later element is written only when shouldEncodeElementDefault returns true for its
	 * index or its value differs from the default tested in its condition. With defaults off, the
	 * output therefore omits null values, zero longs, lists equal to the empty list and a false
	 * flag. An element skipped here leaves its mask bit clear when deserialize reads the output
	 * back.
	 */
	@Override
	public void serialize(Encoder encoder, Object objectValue){
		// Any object that is not a MediaItem fails this cast with a ClassCastException before
		// anything is written.
		MediaItem mediaItem = (MediaItem)objectValue;
		// Most fields are copied into locals before the structure begins. Elements 46 to 58 are
		// read straight from the item where they are written.
		WatchHistory watchHistory = mediaItem.watchHistory;
		List chapters = mediaItem.chapters;
		List mediaSources = mediaItem.mediaSources;
		CacheEntry collectionSource = mediaItem.collectionSource;
		String collectionId = mediaItem.collectionId;
		List tags = mediaItem.tags;
		List credits = mediaItem.credits;
		Ratings ratings = mediaItem.ratings;
		Long revenue = mediaItem.revenue;
		Long budget = mediaItem.budget;
		List awards = mediaItem.awards;
		String contentRating = mediaItem.contentRating;
		List distributors = mediaItem.distributors;
		List studios = mediaItem.studios;
		List languages = mediaItem.languages;
		List countries = mediaItem.countries;
		String tagline = mediaItem.tagline;
		String originalTitle = mediaItem.originalTitle;
		ExternalIds externalIds = mediaItem.externalIds;
		String currentEpisodeId = mediaItem.currentEpisodeId;
		String currentEpisodeName = mediaItem.currentEpisodeName;
		Integer episodeNumber = mediaItem.episodeNumber;
		Integer seasonNumber = mediaItem.seasonNumber;
		String seasonId = mediaItem.seasonId;
		String seriesName = mediaItem.seriesName;
		String seriesId = mediaItem.seriesId;
		List seasons = mediaItem.seasons;
		Integer childCount = mediaItem.childCount;
		Integer episodeCount = mediaItem.episodeCount;
		Integer seasonCount = mediaItem.seasonCount;
		long positionMs = mediaItem.positionMs;
		String description = mediaItem.description;
		Double rating = mediaItem.rating;
		List genres = mediaItem.genres;
		long durationMs = mediaItem.durationMs;
		String releaseDate = mediaItem.releaseDate;
		String year = mediaItem.year;
		String logoUrl = mediaItem.logoUrl;
		String episodeBackdropUrl = mediaItem.episodeBackdropUrl;
		List artworks = mediaItem.artworks;
		List backdropUrls = mediaItem.backdropUrls;

		// The same descriptor instance that deserialize and getDescriptor use.
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		Lazy[] typeSerializers = MediaItem.typeSerializers;
		// Identity and title are the two elements added as required in the descriptor, so no
		// default check guards them.
		compositeEncoder.encodeSerializableElement(serialDescriptor, 0, MediaIdentitySerializer.INSTANCE, mediaItem.identity);
		compositeEncoder.encodeStringElement(serialDescriptor, 1, mediaItem.title);
		// Read after beginStructure but before element 2 needs them; the position of these reads
		// has no effect on the output.
		String thumbUrl = mediaItem.thumbUrl;
		String backdropUrl = mediaItem.backdropUrl;
		String posterUrl = mediaItem.posterUrl;
		// A nullable string is written when defaults are requested or the value is non-null.
		// Example: with posterUrl null and defaults off, element 2 is omitted, and deserialize
		// then leaves posterUrl null and bit 0x4 clear.
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || posterUrl != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, posterUrl);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || backdropUrl != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, backdropUrl);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || thumbUrl != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, thumbUrl);
		}
		// Each list is compared with EmptyList.INSTANCE through nullSafeEquals. With defaults off,
		// a list is written only when that comparison reports the two as unequal.
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !MediaDetailsKt.nullSafeEquals(backdropUrls, EmptyList.INSTANCE)){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (KSerializer)typeSerializers[5].getValue(), backdropUrls);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !MediaDetailsKt.nullSafeEquals(artworks, EmptyList.INSTANCE)){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 6, (KSerializer)typeSerializers[6].getValue(), artworks);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || episodeBackdropUrl != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, episodeBackdropUrl);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || logoUrl != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, logoUrl);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || year != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, year);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || releaseDate != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, releaseDate);
		}
		// With defaults off, a durationMs of 0 is skipped. Any other value, including a negative
		// one, is written as a long.
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || durationMs != 0){
			compositeEncoder.encodeLongElement(serialDescriptor, 11, durationMs);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || !MediaDetailsKt.nullSafeEquals(genres, EmptyList.INSTANCE)){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 12, (KSerializer)typeSerializers[12].getValue(), genres);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || rating != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, DoubleSerializer.INSTANCE, rating);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || description != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, description);
		}
		// Same zero test for positionMs at index 15. deserialize reads this element into
		// watchingCode.
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || positionMs != 0){
			compositeEncoder.encodeLongElement(serialDescriptor, 15, positionMs);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || seasonCount != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, IntSerializer.INSTANCE, seasonCount);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || episodeCount != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, IntSerializer.INSTANCE, episodeCount);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || childCount != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, IntSerializer.INSTANCE, childCount);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || !MediaDetailsKt.nullSafeEquals(seasons, EmptyList.INSTANCE)){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 19, (KSerializer)typeSerializers[19].getValue(), seasons);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || seriesId != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, seriesId);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || seriesName != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, seriesName);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || seasonId != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, seasonId);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || seasonNumber != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, IntSerializer.INSTANCE, seasonNumber);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || episodeNumber != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, IntSerializer.INSTANCE, episodeNumber);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 25) || currentEpisodeName != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 25, StringSerializer.INSTANCE, currentEpisodeName);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 26) || currentEpisodeId != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 26, StringSerializer.INSTANCE, currentEpisodeId);
		}
		// The comparison target is a new ExternalIds(null, null, null, 15), built on each call.
		// Element 27 is written whenever nullSafeEquals reports that the item's value differs from
		// it.
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 27)
			|| !MediaDetailsKt.nullSafeEquals(externalIds, new ExternalIds(null, null, null, 15))
		){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 27, ExternalIdsSerializer.INSTANCE, externalIds);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 28) || originalTitle != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 28, StringSerializer.INSTANCE, originalTitle);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 29) || tagline != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 29, StringSerializer.INSTANCE, tagline);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 30) || !MediaDetailsKt.nullSafeEquals(countries, EmptyList.INSTANCE)){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 30, (KSerializer)typeSerializers[30].getValue(), countries);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 31) || !MediaDetailsKt.nullSafeEquals(languages, EmptyList.INSTANCE)){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 31, (KSerializer)typeSerializers[31].getValue(), languages);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 32) || !MediaDetailsKt.nullSafeEquals(studios, EmptyList.INSTANCE)){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 32, (KSerializer)typeSerializers[32].getValue(), studios);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 33) || !MediaDetailsKt.nullSafeEquals(distributors, EmptyList.INSTANCE)){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 33, (KSerializer)typeSerializers[33].getValue(), distributors);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 34) || contentRating != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 34, StringSerializer.INSTANCE, contentRating);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 35) || !MediaDetailsKt.nullSafeEquals(awards, EmptyList.INSTANCE)){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 35, (KSerializer)typeSerializers[35].getValue(), awards);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 36) || budget != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 36, LongSerializer.INSTANCE, budget);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 37) || revenue != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 37, LongSerializer.INSTANCE, revenue);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 38) || ratings != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 38, RatingsSerializer.INSTANCE, ratings);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 39) || !MediaDetailsKt.nullSafeEquals(credits, EmptyList.INSTANCE)){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 39, (KSerializer)typeSerializers[39].getValue(), credits);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 40) || !MediaDetailsKt.nullSafeEquals(tags, EmptyList.INSTANCE)){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 40, (KSerializer)typeSerializers[40].getValue(), tags);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 41) || collectionId != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 41, StringSerializer.INSTANCE, collectionId);
		}
		// Uses the same lazily resolved slot 42 serializer as deserialize, written through the
		// nullable path.
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 42) || collectionSource != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 42, (KSerializer)typeSerializers[42].getValue(), collectionSource);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 43) || !MediaDetailsKt.nullSafeEquals(mediaSources, EmptyList.INSTANCE)){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 43, (KSerializer)typeSerializers[43].getValue(), mediaSources);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 44) || !MediaDetailsKt.nullSafeEquals(chapters, EmptyList.INSTANCE)){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 44, (KSerializer)typeSerializers[44].getValue(), chapters);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 45) || watchHistory != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 45, WatchHistorySerializer.INSTANCE, watchHistory);
		}
		// The comparison target is a new UserData(null, false, false, 31), built on each call.
		// Element 46 is written whenever nullSafeEquals reports a difference from it.
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 46)
			|| !MediaDetailsKt.nullSafeEquals(mediaItem.userData, new UserData(null, false, false, 31))
		){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 46, UserDataSerializer.INSTANCE, mediaItem.userData);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 47) || mediaItem.libraryId != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 47, StringSerializer.INSTANCE, mediaItem.libraryId);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 48) || mediaItem.serverType != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 48, StringSerializer.INSTANCE, mediaItem.serverType);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 49) || mediaItem.nextEpisodeAirDate != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 49, StringSerializer.INSTANCE, mediaItem.nextEpisodeAirDate);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 50) || mediaItem.nextEpisodeTitle != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 50, StringSerializer.INSTANCE, mediaItem.nextEpisodeTitle);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 51) || mediaItem.nextEpisodeSeasonNumber != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 51, IntSerializer.INSTANCE, mediaItem.nextEpisodeSeasonNumber);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 52) || mediaItem.nextEpisodeNumber != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 52, IntSerializer.INSTANCE, mediaItem.nextEpisodeNumber);
		}
		// The extra object is compared with a JsonObject built over EmptyMap.INSTANCE, so with
		// defaults off an empty object is not written.
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 53)
			|| !MediaDetailsKt.nullSafeEquals(mediaItem.extra, new JsonObject(EmptyMap.INSTANCE))
		){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 53, JsonObjectSerializer.INSTANCE, mediaItem.extra);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 54) || !MediaDetailsKt.nullSafeEquals(mediaItem.networks, EmptyList.INSTANCE)){
			compositeEncoder.encodeSerializableElement(serialDescriptor, 54, (KSerializer)typeSerializers[54].getValue(), mediaItem.networks);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 55) || mediaItem.continueWatchingBackdropUrl != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 55, StringSerializer.INSTANCE, mediaItem.continueWatchingBackdropUrl);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 56) || mediaItem.seriesPosterUrl != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 56, StringSerializer.INSTANCE, mediaItem.seriesPosterUrl);
		}
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 57) || mediaItem.widget != null){
			compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 57, WidgetItemInfoSerializer.INSTANCE, mediaItem.widget);
		}
		// The flag is written only when it is true or defaults are requested. A false value that
		// is left out comes back as false, because deserialize starts that local at false.
		if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 58) || mediaItem.posterIsEpisodeStill){
			compositeEncoder.encodeBooleanElement(serialDescriptor, 58, mediaItem.posterIsEpisodeStill);
		}
		// Closes the structure after the last element, index 58.
		compositeEncoder.endStructure(serialDescriptor);
	}

	/**
	 * Returns the shared descriptor built in the static block, the one both methods pass to every
	 * element call.
	 */
	@Override
	public SerialDescriptor getDescriptor(){
		return descriptor;
	}

	static{
		// Must run before the descriptor is built, because the descriptor constructor receives
		// this instance.
		INSTANCE = new MediaItemSerializer();
		// The count 59 fixes element indexes 0 to 58. It must equal the number of addElement calls
		// below, the length of the childSerializers array and the highest switch case plus one.
		PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.MediaItem", INSTANCE, 59);
		// Indexes are assigned in call order. The false flag marks identity and title as required,
		// and every later element passes true, marking it optional to match the default checks in
		// serialize.
		pluginDescriptor.addElement("identity", false);
		pluginDescriptor.addElement("title", false);
		pluginDescriptor.addElement("posterUrl", true);
		pluginDescriptor.addElement("backdropUrl", true);
		pluginDescriptor.addElement("thumbUrl", true);
		pluginDescriptor.addElement("backdropUrls", true);
		pluginDescriptor.addElement("artworks", true);
		pluginDescriptor.addElement("episodeBackdropUrl", true);
		pluginDescriptor.addElement("logoUrl", true);
		pluginDescriptor.addElement("year", true);
		pluginDescriptor.addElement("releaseDate", true);
		// Index 11; deserialize stores it in periodCode.
		pluginDescriptor.addElement("durationMs", true);
		pluginDescriptor.addElement("genres", true);
		pluginDescriptor.addElement("rating", true);
		pluginDescriptor.addElement("description", true);
		// Index 15; deserialize stores it in watchingCode.
		pluginDescriptor.addElement("positionMs", true);
		pluginDescriptor.addElement("seasonCount", true);
		pluginDescriptor.addElement("episodeCount", true);
		pluginDescriptor.addElement("childCount", true);
		pluginDescriptor.addElement("seasons", true);
		pluginDescriptor.addElement("seriesId", true);
		pluginDescriptor.addElement("seriesName", true);
		pluginDescriptor.addElement("seasonId", true);
		pluginDescriptor.addElement("seasonNumber", true);
		pluginDescriptor.addElement("episodeNumber", true);
		pluginDescriptor.addElement("currentEpisodeName", true);
		pluginDescriptor.addElement("currentEpisodeId", true);
		pluginDescriptor.addElement("externalIds", true);
		pluginDescriptor.addElement("originalTitle", true);
		pluginDescriptor.addElement("tagline", true);
		pluginDescriptor.addElement("countries", true);
		pluginDescriptor.addElement("languages", true);
		pluginDescriptor.addElement("studios", true);
		pluginDescriptor.addElement("distributors", true);
		pluginDescriptor.addElement("contentRating", true);
		pluginDescriptor.addElement("awards", true);
		pluginDescriptor.addElement("budget", true);
		pluginDescriptor.addElement("revenue", true);
		pluginDescriptor.addElement("ratings", true);
		pluginDescriptor.addElement("credits", true);
		pluginDescriptor.addElement("tags", true);
		pluginDescriptor.addElement("collectionId", true);
		pluginDescriptor.addElement("collectionSource", true);
		pluginDescriptor.addElement("mediaSources", true);
		pluginDescriptor.addElement("chapters", true);
		pluginDescriptor.addElement("watchHistory", true);
		// Index 46, the non-nullable UserData element that serialize compares against a freshly
		// built default.
		pluginDescriptor.addElement("userData", true);
		pluginDescriptor.addElement("libraryId", true);
		pluginDescriptor.addElement("serverType", true);
		pluginDescriptor.addElement("nextEpisodeAirDate", true);
		pluginDescriptor.addElement("nextEpisodeTitle", true);
		pluginDescriptor.addElement("nextEpisodeSeasonNumber", true);
		pluginDescriptor.addElement("nextEpisodeNumber", true);
		// Index 53. deserialize holds it in extraObj, and serialize reads it from the item's extra
		// field.
		pluginDescriptor.addElement("extra", true);
		pluginDescriptor.addElement("networks", true);
		pluginDescriptor.addElement("continueWatchingBackdropUrl", true);
		pluginDescriptor.addElement("seriesPosterUrl", true);
		pluginDescriptor.addElement("widget", true);
		// Index 58, the last of the 59 elements and the only boolean.
		pluginDescriptor.addElement("posterIsEpisodeStill", true);
		// Published only after all elements are added, so readers of descriptor see the full
		// element list.
		descriptor = pluginDescriptor;
	}
}
