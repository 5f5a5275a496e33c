// Stand-in for the SDK's seed option.
package option;

public class SeedOption {
}
