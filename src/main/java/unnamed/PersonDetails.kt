package unnamed

/**
 * A person as the person details screen shows them: who they are on the server, their name, and
 * the optional biography, dates, birthplace, portrait, outside ids and role. Stored through
 * PersonDetailsSerializer.
 */
data class PersonDetails(
    @JvmField val identity: MediaIdentity,
    @JvmField val name: String,
    @JvmField val biography: String? = null,
    @JvmField val birthday: String? = null,
    @JvmField val deathday: String? = null,
    @JvmField val placeOfBirth: String? = null,
    @JvmField val profileUrl: String? = null,
    @JvmField val externalIds: ExternalIds = ExternalIds(null, null, null, 15),
    @JvmField val role: String? = null,
) {
    /** As the serializer reads it: bit n of seen is set when element n was present; identity and name are required. */
    constructor(
        seen: Int,
        identity: MediaIdentity?,
        name: String?,
        biography: String?,
        birthday: String?,
        deathday: String?,
        placeOfBirth: String?,
        profileUrl: String?,
        externalIds: ExternalIds?,
        role: String?,
    ) : this(
        if (seen and 3 == 3) identity!! else {
            AppUtils2.throwMissingBitsSingle(seen, 3, PersonDetailsSerializer.INSTANCE.descriptor)
            throw IllegalStateException()
        },
        name!!,
        if (seen and 4 != 0) biography else null,
        if (seen and 8 != 0) birthday else null,
        if (seen and 16 != 0) deathday else null,
        if (seen and 32 != 0) placeOfBirth else null,
        if (seen and 64 != 0) profileUrl else null,
        if (seen and 128 != 0 && externalIds != null) externalIds else ExternalIds(null, null, null, 15),
        if (seen and 256 != 0) role else null,
    )
}
