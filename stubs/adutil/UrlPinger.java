// Stand-in for the Mobile Ads SDK's URL pinger interface.
package adutil;

public interface UrlPinger {
    boolean ping(String url);
}
