/*
 * Decides which episode of a season should hold selection or focus when this suspendable block
 * runs; k copies the runner via o and runs r with Unit. r works in stages. It first drops a
 * pending episode choice that no longer fits this season, then may apply the preferred focus
 * target, otherwise scrolls the pager to the remembered or current page, and finally restores
 * focus on that page. An episode is chosen by a fixed fallback order: a remembered or focused id,
 * then a pager focus target (restore stage only), then the first episode passing the filter, then
 * pk0.F0 over candidates.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

public final class TrackSelectionRunner extends sg6 implements og2
{
	public final EpisodeSelectionState session;
	public final SeasonEntry trackKey;
	public final String preferredId;
	public final yf2 suppressFlag;
	public final FocusState request;
	public final EpisodePagerController currentTrack;
	public final List candidates;
	public final z64 enabledFlow;
	public final EpisodeFilter filter;
	public final m01 scope;
	public final z64 recentFlow;
	public final z64 loadingFlow;
	public final z64 trackFlow;

	public TrackSelectionRunner(EpisodeSelectionState p1, SeasonEntry p2, String p3, yf2 p4, FocusState p5, EpisodePagerController p6, List p7, z64 p8, EpisodeFilter p9, m01 p10, z64 p11, z64 p12, z64 p13, uy0 completion)
	{
		super(2, completion);
		session = p1;
		trackKey = p2;
		preferredId = p3;
		suppressFlag = p4;
		request = p5;
		currentTrack = p6;
		candidates = p7;
		enabledFlow = p8;
		filter = p9;
		scope = p10;
		recentFlow = p11;
		loadingFlow = p12;
		trackFlow = p13;
	}

	@Override
	public final Object k(Object p1, Object p2)
	{
		m01 coroutineScope = (m01) p1;
		TrackSelectionRunner runner = (TrackSelectionRunner) o((uy0) p2, coroutineScope);
		Unit unit = o27.a;
		runner.r(unit);
		return unit;
	}

	@Override
	public final uy0 o(uy0 completion, Object value)
	{
		return new TrackSelectionRunner(session, trackKey, preferredId, suppressFlag, request, currentTrack, candidates, enabledFlow, filter, scope, recentFlow, loadingFlow, trackFlow, completion);
	}

	@Override
	public final Object r(Object result)
	{
		na5.L(result);
		EpisodeSelectionState session = this.session;
		String pendingEpisodeId = session.pendingEpisodeId;
		LinkedHashMap selectedIds = session.selectedEpisodeIds;
		SeasonEntry keyTrack = this.trackKey;
		// Drop a pending selection that no longer belongs to this season
		if (pendingEpisodeId != null)
		{
			// With no season, a pending choice is cleared unless j23.m matches the pending season
			// with null. Within the same season it is cleared only when a pager exists and no
			// longer lists the episode.
			if (j23.m(session.pendingSeasonId, keyTrack != null ? keyTrack.id : null))
			{
				if (keyTrack != null)
				{
					EpisodePager pager = keyTrack.pager();
					if (pager != null && pager.indexOf(pendingEpisodeId, false) == -1)
					{
						session.clearPending();
					}
				}
			}
			else
			{
				session.clearPending();
			}
		}
		z64 trackFlow = this.trackFlow;
		z64 loadingFlow = this.loadingFlow;
		z64 recentFlow = this.recentFlow;
		Unit unit = o27.a;
		List candidates = this.candidates;
		EpisodeFilter filter = this.filter;
		FocusState request = this.request;
		pa6 enabledFlow = this.enabledFlow;
		EpisodePagerController currentTrack = this.currentTrack;
		if (keyTrack != null)
		{
			Iterable episodes = keyTrack.episodes;
			String preferredId = this.preferredId;
			// This stage runs only when a preferred id exists, enabledFlow is true, suppressFlag's
			// b() is false and the focused key is that preferred id. It then returns whether or
			// not an episode was found, so the later stages are skipped.
			if (preferredId != null && (Boolean) enabledFlow.getValue() && !(Boolean) this.suppressFlag.b() && j23.m(request.focusedKey, preferredId))
			{
				// The season's remembered episode wins over the pager's focused episode; either
				// one is matched against episode ids passed through vq0.c0.
				String episodeAlias = (String) selectedIds.get(keyTrack.id);
				if (episodeAlias == null)
				{
					if (currentTrack != null)
					{
						episodeAlias = currentTrack.focusedEpisodeId;
					}
					else
					{
						episodeAlias = null;
					}
				}
				Episode episodeTrack = null;
				for (Object candidate : episodes)
				{
					if (vq0.c0(((Episode) candidate).id).equals(episodeAlias))
					{
						episodeTrack = (Episode) candidate;
						break;
					}
				}
				if (episodeTrack == null)
				{
					for (Object candidate : episodes)
					{
						if (EpisodeSelection.matchesFilter((Episode) candidate, filter))
						{
							episodeTrack = (Episode) candidate;
							break;
						}
					}
					if (episodeTrack == null)
					{
						episodeTrack = (Episode) pk0.F0(candidates);
					}
				}
				if (episodeTrack != null)
				{
					// Applies with true and 6144, unlike the restore stage, which passes false and
					// 2048.
					EpisodeSelection.applySelection(this.session, this.request, scope, this.suppressFlag, recentFlow, loadingFlow, enabledFlow, trackFlow, this.trackKey, episodeTrack, true, 6144);
					return unit;
				}
				return unit;
			}
		}
		if (keyTrack != null)
		{
			String seasonId = keyTrack.id;
			// Scrolling needs a pager controller and a pager with at least one page.
			if (currentTrack != null && keyTrack.pager() != null && !keyTrack.pager().pages.isEmpty())
			{
				String selectedId = (String) selectedIds.get(seasonId);
				int trackPos;
				// The remembered episode's page is used only if the pager lists that episode and
				// the season is not pending; otherwise the current page goes through cb5.m with
				// ql5.K of the pages.
				if (selectedId != null && (keyTrack.pager().indexOf(selectedId, false) >= 0 && !j23.m(session.pendingSeasonId, seasonId)))
				{
					trackPos = keyTrack.pager().pageOf(selectedId);
				}
				else
				{
					trackPos = cb5.m(currentTrack.pagerState.h(), ql5.K(keyTrack.pager().pages));
				}
				currentTrack.scrollToPage(trackPos);
			}
		}
		if (keyTrack != null)
		{
			Iterable episodes = keyTrack.episodes;
			String seasonId = keyTrack.id;
			// Restore is skipped when the season's stored token already matches
			// session.restoreToken(), when the season is pending, or when enabledFlow is false.
			if (keyTrack.pager() != null && !keyTrack.pager().pages.isEmpty() && !j23.m(session.restoredTokens.get(seasonId), session.restoreToken()) && !j23.m(session.pendingSeasonId, seasonId) && (Boolean) enabledFlow.getValue())
			{
				String itemKey = request.focusedKey;
				// Focus restore applies only to keys that vc6.W matches with ep:, episode-season:
				// or episode-quick:, so any other key leaves focus where it is.
				if (itemKey != null && (vc6.W(itemKey, "ep:", false) || vc6.W(itemKey, "episode-season:", false)
						|| vc6.W(itemKey, "episode-quick:", false)))
				{
					int page;
					if (currentTrack != null)
					{
						page = currentTrack.pagerState.h();
					}
					else
					{
						// Without a pager controller, the current page is taken as 0.
						page = 0;
					}
					// Keep only an episode id that lies on the current page
					String itemId = (String) selectedIds.get(seasonId);
					if (itemId != null && keyTrack.pager().pageOf(itemId) != page)
					{
						itemId = null;
					}
					if (itemId == null)
					{
						// When the remembered id is absent or on another page, the pager's focused
						// episode is tried under the same page test.
						if (currentTrack == null || (itemId = currentTrack.focusedEpisodeId) == null || keyTrack.pager().pageOf(itemId) != page)
						{
							itemId = null;
						}
					}
					Episode episodeTrack = null;
					for (Object candidate : episodes)
					{
						if (vq0.c0(((Episode) candidate).id).equals(itemId))
						{
							episodeTrack = (Episode) candidate;
							break;
						}
					}
					if (episodeTrack == null)
					{
						// The pager's own focus target for this page and restore token comes
						// before the filter and candidate fallbacks.
						episodeTrack = keyTrack.pager().focusTarget(page, session.restoreToken());
						if (episodeTrack == null)
						{
							for (Object candidate : episodes)
							{
								if (EpisodeSelection.matchesFilter((Episode) candidate, filter))
								{
									episodeTrack = (Episode) candidate;
									break;
								}
							}
							if (episodeTrack == null)
							{
								episodeTrack = (Episode) pk0.F0(candidates);
							}
						}
					}
					if (episodeTrack != null)
					{
						EpisodeSelection.applySelection(this.session, this.request, scope, this.suppressFlag, recentFlow, loadingFlow, enabledFlow, trackFlow, this.trackKey, episodeTrack, false, 2048);
					}
					// Returns even when no episode was found; nothing runs after this stage.
					return unit;
				}
			}
		}
		return unit;
	}
}
