package unnamed;

/**
 * A ratings provider as the rating row shows it (RatingsUi.providers): its logo (a drawable), its
 * Chinese and English names, and whether its value reads as a score out of 10 (TMDB, IMDb) rather
 * than a percentage or a score of its own.
 */
public final class RatingInfo {
    public final int icon;
    public final String nameZh;
    public final String nameEn;
    public final boolean outOfTen;

    public RatingInfo(int icon, String nameZh, String nameEn, boolean outOfTen) {
        this.icon = icon;
        this.nameZh = nameZh;
        this.nameEn = nameEn;
        this.outOfTen = outOfTen;
    }
}
