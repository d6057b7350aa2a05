package common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * The fragment manager of the activity hosting this fragment, so fragments of one activity can
 * pass fragment results to each other.
 */
val Fragment.supportFragmentManager: FragmentManager
    get() = requireActivity().supportFragmentManager
