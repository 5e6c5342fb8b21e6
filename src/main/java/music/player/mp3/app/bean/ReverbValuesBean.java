package music.player.mp3.app.bean;

public class ReverbValuesBean {
    private String reverbValue;
    private boolean isSelected = false;

    public ReverbValuesBean(String reverbValue) {
        this.reverbValue = reverbValue;
    }

    public String getReverbValue() {
        return reverbValue == null ? "" : reverbValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setReverbValue(String reverbValue) {
        this.reverbValue = reverbValue;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
