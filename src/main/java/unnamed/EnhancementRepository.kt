package unnamed

/** The enhancement (AI) data repository; the player holds it for its panels. */
class EnhancementRepository
