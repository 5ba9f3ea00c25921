package unnamed

/** The video output the player services hand the playback coordinator. */
class Renderer
