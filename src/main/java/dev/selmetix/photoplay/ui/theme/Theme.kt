/*
 * Builds the app's Material theme. Four font resources form one family, which becomes the default
 * family of a Typography. Five of that Typography's styles then get fixed weights and sizes.
 * PhotoPlayTheme wraps content in MaterialTheme with this typography and light colors read from
 * color resources.
 */
package dev.selmetix.photoplay.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import dev.selmetix.photoplay.R

/**
 * The first font passes no weight, so Font's default, FontWeight.Normal, applies to it.
 */
val montserratFontFamily = FontFamily(
    Font(R.font.montserrat_regular),
    Font(R.font.montserrat_semi_bold, FontWeight.SemiBold),
    Font(R.font.montserrat_bold, FontWeight.Bold),
    Font(R.font.montserrat_black, FontWeight.Black),
)

/**
 * defaultFontFamily is applied to every style that names no family, so each copy below keeps this
 * family.
 */
private val defaultTypography = Typography(defaultFontFamily = montserratFontFamily)

/**
 * copy keeps every style not named here. Each named style copies its default, so only the weight,
 * size and line height change; h2, for example, becomes Black at 24sp with a 28sp line height.
 */
private val typography = defaultTypography.copy(
    h2 = defaultTypography.h2.copy(fontWeight = FontWeight.Black, fontSize = 24.sp, lineHeight = 28.sp),
    h3 = defaultTypography.h3.copy(fontWeight = FontWeight.Bold, fontSize = 16.sp, lineHeight = 20.sp),
    h6 = defaultTypography.h6.copy(fontWeight = FontWeight.SemiBold, fontSize = 18.sp, lineHeight = 24.sp),
    body1 = defaultTypography.body1.copy(fontSize = 14.sp, lineHeight = 20.sp),
    subtitle2 = defaultTypography.subtitle2.copy(fontWeight = FontWeight.SemiBold, fontSize = 14.sp, lineHeight = 20.sp),
)

@Composable
fun PhotoPlayTheme(content: @Composable () -> Unit) {
    // colorResource reads resources during composition, which is why the colors are built here and
    // not in a top-level val. Slots not set keep lightColors' defaults.
    MaterialTheme(
        colors = lightColors(
            primary = colorResource(R.color.purple_500),
            primaryVariant = colorResource(R.color.purple_700),
            secondary = colorResource(R.color.teal_200),
            secondaryVariant = colorResource(R.color.teal_700),
        ),
        typography = typography,
        content = content,
    )
}
