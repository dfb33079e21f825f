// Stand-in for the Google Mobile Ads SDK's load error, under the name the files use.
package app.adcore;

public final class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
