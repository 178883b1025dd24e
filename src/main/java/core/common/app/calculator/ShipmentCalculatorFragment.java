package core.common.app.calculator;

import androidx.fragment.app.Fragment;

/**
 * The porto calculator page of the "more" screen.
 */
public class ShipmentCalculatorFragment extends Fragment {
}
