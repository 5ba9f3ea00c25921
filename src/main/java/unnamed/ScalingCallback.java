package unnamed;

/**
 * The MPV upscaling rows' choice on the playback settings page; srType is the upscaling type when
 * the rows were drawn (1 off, 2/3 Anime4K, 4 FSR). Mode 0, the FSR row: a level turns FSR on at that
 * level, Off (0) turns upscaling off when FSR was on. Mode 1, the Anime4K row: the chosen type, but
 * its Off (1) leaves an FSR upscaling on.
 */
public final class ScalingCallback implements Callback {
    public final PlayerViewModel2 viewModel;
    public final int srType;
    public final int mode;

    public ScalingCallback(PlayerViewModel2 viewModel, int srType, int mode) {
        this.viewModel = viewModel;
        this.srType = srType;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        int value = ((Number) obj).intValue();
        if (this.mode == 0) {
            if (value == 0) {
                if (this.srType == 4) {
                    this.viewModel.launchSecondary(new DispatchFunction(25, "mpvSuperResolutionType", JsonValues.of(1)));
                }
            } else {
                this.viewModel.launchSecondary(new DispatchFunction(25, "mpvSuperResolutionType", JsonValues.of(4)));
                this.viewModel.launchSecondary(new DispatchFunction(25, "mpvFsrLevel", JsonValues.of(value)));
            }
        } else if (value != 1 || this.srType != 4) {
            this.viewModel.launchSecondary(new DispatchFunction(25, "mpvSuperResolutionType", JsonValues.of(value)));
        }
        return UnitValue.INSTANCE;
    }
}
