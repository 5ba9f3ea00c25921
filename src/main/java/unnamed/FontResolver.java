/*
 * Resolves typeface requests through a shared cache guarded by a lock. b shifts the requested
 * weight by loaderConfig's adjustment, builds a u37 request and hands it to loadTypeface.
 * loadTypeface returns a cached x37 whose c() check passes and evicts one whose check fails.
 * Otherwise it loads the typeface outside the lock and stores the result afterwards.
 */
package unnamed;

public final class FontResolver implements lf2 {
	public final de cacheStore;
	public final ee loaderConfig;

	public final TypefaceCache synchronizedCache;
	public final sf2 fontRequestCache;

	public final xr1 requestQueue;

	public final ks1 loadingFunction;

	public FontResolver(de fontStore, ee platFont) {
		TypefaceCache originalStore = of2.a;
		sf2 requestCache = new sf2(of2.b);
		xr1 requestQueue = new xr1(22);
		this.cacheStore = fontStore;
		loaderConfig = platFont;
		synchronizedCache = originalStore;
		fontRequestCache = requestCache;
		this.requestQueue = requestQueue;
		loadingFunction = new ks1(7, this);
	}

	public final x37 loadTypeface(u37 font) {
		TypefaceCache syncStore = synchronizedCache;
		SwitchLambda2 internalLoadFunc = new SwitchLambda2(28, this, font);

		// reuse a cached result unless it is stale
		synchronized ((SyncLock) syncStore.l) {
			x37 cachedFont = (x37) ((gs3) syncStore.m).c(font);
			if (cachedFont != null) {
				if (cachedFont.c()) {
					return cachedFont;
				}
				((gs3) syncStore.m).e(font);
			}
		}

		x37 result;
		try {
			// The load runs outside the lock, so other lookups are not held up while it runs. Any
			// exception it throws surfaces as an IllegalStateException that keeps the cause.
			result = (x37) internalLoadFunc.a(new ip6(11, syncStore, font));
		} catch (Exception e) {
			throw new IllegalStateException("Could not load font", e);
		}

		// cache the loaded typeface if no other result arrived meanwhile
		synchronized ((SyncLock) syncStore.l) {
			// Re-checking keeps an entry that another caller stored during the load. A result that
			// fails c() is still returned but is not cached.
			if (((gs3) syncStore.m).c(font) == null && result.c()) {
				((gs3) syncStore.m).d(font, result);
			}
		}

		return result;
	}

	public final x37 b(
		mf2 name, hg2 weight,
		int style, int synthetics
	) {
		ee loaderConfig = this.loaderConfig;
		loaderConfig.getClass();

		// shift the weight by the configured adjustment, clamped to 1..1000
		int variation = loaderConfig.k;
		hg2 targetWeight;
		// Adjustments of 0 and Integer.MAX_VALUE leave the weight unchanged. Otherwise weight 900
		// with an adjustment of 300 gives 1000, and weight 400 with -500 gives 1.
		if (variation == 0 || variation == Integer.MAX_VALUE) {
			targetWeight = weight;
		} else {
			targetWeight = new hg2(v75.v(
				weight.k + variation, 1, 1000));
		}

		de fontLoader = this.cacheStore;
		fontLoader.getClass();

		return loadTypeface(new u37(name, targetWeight, style, synthetics, null));
	}
}
