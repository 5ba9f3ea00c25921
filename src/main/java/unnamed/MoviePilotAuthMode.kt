package unnamed

/** How the app signs in to MoviePilot, under the name the MoviePilot store uses: AuthMode. */
typealias MoviePilotAuthMode = AuthMode
