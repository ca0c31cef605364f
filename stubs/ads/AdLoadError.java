// Stand-in for the ads SDK's load error; the stand-in ads always load, so none is ever made.
package ads;

public class AdLoadError {
}
