// Stand-in for Lottie: the network cache's FileExtension.
package app.poster;

public enum b_2 {
    JSON(".json"), ZIP(".zip"), GZIP(".gz");

    public final String x;

    b_2(String extension) { this.x = extension; }
}
